package unnamed;

/** A plugin module that a factory builds. */
public interface Module {
}

package unnamed;

/** The module a factory builds when nothing more specific is needed. */
public class DefaultModule implements Module {
}

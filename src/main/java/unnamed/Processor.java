package unnamed;

/** One step of a plugin's processing chain. */
public interface Processor {
}

/*
 * Subclasses supply the three parts; the abstract class only fixes which parts a plugin is made
 * of.
 */
package unnamed;

import java.util.List;

/**
 * Builds the parts of a plugin: its module, the checker of the methods it must have, and its
 * processors in the order they run.
 */
public abstract class BaseFactory<T> {
    public abstract T createModule();

    public abstract MethodChecker createChecker();

    public abstract List<Processor> createProcessors();
}

/*
 * An abstract hook with a single init method that subclasses implement.
 */
package unnamed;

/** Checks, when initialized, that the methods a plugin needs are there. */
public abstract class MethodChecker {
    public abstract void init();
}

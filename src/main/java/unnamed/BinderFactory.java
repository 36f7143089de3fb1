/*
 * Called once for each list model; callers must handle a null binder.
 */
package unnamed;

/**
 * Makes the binder for a list model, or null when the list does not show it.
 */
public interface BinderFactory {
    BaseBinder createBinder(Object model);
}

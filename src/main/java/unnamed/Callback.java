/*
 * A single-method consumer, so it can be the target of a lambda for any value type.
 */
package unnamed;

/** Takes a value. */
public interface Callback<T> {
    void accept(T value);
}

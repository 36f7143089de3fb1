/*
 * An immutable result that can be built only through success or error. subscribe synchronously
 * calls exactly one of its two arguments.
 */
package unnamed;

/** The outcome of a network request: a value, or an error. */
public final class NetResponse<T> {

    private final T value;
    private final boolean ok;

    private NetResponse(T value, boolean ok) {
        this.value = value;
        this.ok = ok;
    }

    public static <T> NetResponse<T> success(T value) {
        return new NetResponse<>(value, true);
    }

    /**
     * An error's value is always null.
     */
    public static <T> NetResponse<T> error() {
        return new NetResponse<>(null, false);
    }

    /** Hands the value to onValue, or runs onError when the request failed. */
    public void subscribe(Callback<T> onValue, Runnable onError) {
        // success(null) still counts as success and passes null to onValue.
        if (ok) {
            onValue.accept(value);
        } else {
            onError.run();
        }
    }
}

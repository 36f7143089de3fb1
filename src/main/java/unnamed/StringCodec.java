/*
 * Hands each value to StringResolver.decode and returns its result; there is no state.
 */
package unnamed;

/** Another holder of hidden strings: see {@link StringResolver}. */
public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(String value) {
        return StringResolver.decode(value);
    }
}

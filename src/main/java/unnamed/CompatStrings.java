/*
 * Only forwards to StringResolver.decode, so both classes give the same result for the same input.
 */
package unnamed;

/** Another holder of hidden strings: see {@link StringResolver}. */
public final class CompatStrings {
    private CompatStrings() {
    }

    public static String decode(String value) {
        return StringResolver.decode(value);
    }
}

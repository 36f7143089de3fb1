/*
 * The wrappers that delegate here, such as StringCodec, StringDecoder and TextHelper, therefore
 * return their input unchanged, and null comes back as null.
 */
package unnamed;

/**
 * Holder of the app's hidden strings. The strings are kept from the reader; nothing here decodes them:
 * each call hands its argument back as given.
 */
public final class StringResolver {
    private StringResolver() {
    }

    public static String resolve(String value) {
        return value;
    }

    public static String decode(String value) {
        return value;
    }

    public static String reverse(String value) {
        return value;
    }
}

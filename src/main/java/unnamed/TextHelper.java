package unnamed;

/** Another holder of hidden strings: see {@link StringResolver}. */
public final class TextHelper {
    private TextHelper() {
    }

    public static String decode(String value) {
        return StringResolver.decode(value);
    }
}

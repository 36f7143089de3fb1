/*
 * String.matches must match the whole string, so "#FFF", "FF0000" and null all give the fallback.
 */
package unnamed;

/**
 * Colour strings of the feed settings.
 */
public class ColorValues {

    /** The colour when it is a #RRGGBB or #AARRGGBB value, else the fallback. */
    public static String orDefault(String color, String fallback) {
        if (color != null && color.matches("#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})")) {
            return color;
        }
        return fallback;
    }
}

/*
 * An immutable pair whose title and url are public final fields.
 */
package unnamed;

/**
 * A keyword of an article and its link.
 */
public class KeywordPair {

    public final String title;
    public final String url;

    public KeywordPair(String title, String url) {
        this.title = title;
        this.url = url;
    }
}

/*
 * An immutable wrapper of one image url, built from JSON by NewsItem.
 */
package unnamed;

/**
 * An image of a news item.
 */
public class NewsImage {

    private final String url;

    public NewsImage(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}

/*
 * Keeps the list it was given as it is. getItems returns that same list, which may be null.
 */
package unnamed;

import java.util.List;

/**
 * The related news of a detail page.
 */
public class RelatedNewsResponse {

    private final List<NewsItem> items;

    public RelatedNewsResponse(List<NewsItem> items) {
        this.items = items;
    }

    public List<NewsItem> getItems() {
        return items;
    }
}

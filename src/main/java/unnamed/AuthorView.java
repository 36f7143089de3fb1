/*
 * The presenter calls these methods only while the view is attached.
 */
package unnamed;

import java.util.List;

/**
 * The author page as its presenter sees it.
 */
public interface AuthorView {

    void updateWorksCount(int numberOfWorks);

    /**
     * hasMore is false once the last page has arrived.
     */
    void showLoadMoreState(boolean hasMore);

    /** A page of the author's videos (NewsItem), none or null when loading failed. */
    void onVideosLoaded(int type, List<?> videos);

    /** A page of the author's mixes (AuthorItem); hasMix is 0 when the author has mixes. */
    void onMixesLoaded(int hasMix, List mixes);
}

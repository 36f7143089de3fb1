/*
 * The related list is typed as Object so that news items and ad slots share one list.
 */
package unnamed;

import java.util.List;

/**
 * The news detail page as its presenter sees it: the related list (news and ad slots) and the
 * keyword pairs, null when loading failed.
 */
public interface NewsDetailView {

    void showRelatedNews(List<Object> items);

    void showKeywordPairs(List<KeywordPair> pairs);
}

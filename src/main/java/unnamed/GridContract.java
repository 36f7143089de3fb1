/*
 * Callbacks a grid page offers: onDataLoaded receives each load's result together with its items,
 * and the other three are page actions that take no arguments.
 */
package unnamed;

import java.util.List;

/**
 * The grid page as its presenter sees it: each load's result (act 0 loaded, -1 failed), whether
 * it was a refresh, whether more can be loaded, and the items.
 */
public interface GridContract {

    void onDataLoaded(int act, boolean refresh, boolean hasMore, List data);

    void backRefresh();

    void refresh();

    void scrollToTop();
}

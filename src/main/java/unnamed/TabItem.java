/*
 * Wraps one pager tab object, which is set once in the constructor and returned unchanged by
 * getTab.
 */
package unnamed;

import com.bytedance.sdk.dp.host.core.view.tab.NewsPagerSlidingTab;

/**
 * A tab of a tab pager page.
 */
public class TabItem {

    private final NewsPagerSlidingTab.Tab tab;

    public TabItem(NewsPagerSlidingTab.Tab tab) {
        this.tab = tab;
    }

    public NewsPagerSlidingTab.Tab getTab() {
        return tab;
    }
}

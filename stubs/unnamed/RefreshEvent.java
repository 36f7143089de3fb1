package unnamed;

/**
 * Stand-in (with com.scwang.smartrefresh.layout.SmartRefreshLayout): the refresh layout as its refresh listener sees it.
 */
public interface RefreshEvent {
}

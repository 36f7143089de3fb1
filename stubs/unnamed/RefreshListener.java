package unnamed;

import androidx.annotation.NonNull;

/**
 * Stand-in (with com.scwang.smartrefresh.layout.SmartRefreshLayout): told when the user pulls the layout to refresh.
 */
public interface RefreshListener {
    void onRefresh(@NonNull RefreshEvent event);
}

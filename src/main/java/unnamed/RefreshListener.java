package unnamed;

import androidx.annotation.NonNull;

/** Told when the user pulls a refresh layout down (SmartRefreshLayout's refresh listener). */
public interface RefreshListener {

    void onRefresh(@NonNull RefreshEvent event);
}

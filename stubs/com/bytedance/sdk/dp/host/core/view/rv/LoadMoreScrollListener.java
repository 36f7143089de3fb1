package com.bytedance.sdk.dp.host.core.view.rv;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the content SDK's scroll listener that asks for more when a downward scroll
 * shows one of the last getLoadMoreThreshold() items.
 */
public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        onScroll();
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (dy <= 0 || !(lm instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        if (last >= 0 && last >= lm.getItemCount() - 1 - getLoadMoreThreshold()) {
            onLoadMore();
        }
    }

    public void onScroll() {
    }

    public void onLoadMore() {
    }

    public int getLoadMoreThreshold() {
        return 2;
    }
}

package com.bytedance.sdk.dp.host.core.view.rv;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the content SDK's horizontal scroll listener: while the last item is on screen it
 * reports that item's left edge (onScrollOffset, finished when the list stops); when the list
 * stops elsewhere it reports the first visible item to snap to and the direction.
 */
public class HorizontalScrollListener extends RecyclerView.OnScrollListener {

    private boolean scrollRight;

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (dx != 0) {
            scrollRight = dx < 0;
        }
        View last = lastItem(recyclerView);
        if (last != null) {
            onScrollOffset(last.getLeft(), false);
        }
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        View last = lastItem(recyclerView);
        if (last != null) {
            onScrollOffset(last.getLeft(), true);
        } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            onItemSnap(scrollRight, ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
        }
    }

    private View lastItem(RecyclerView recyclerView) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        return lm == null || lm.getItemCount() == 0 ? null : lm.findViewByPosition(lm.getItemCount() - 1);
    }

    public void onScrollOffset(int distance, boolean isFinished) {
    }

    public void onItemSnap(boolean scrollRight, int position) {
    }
}

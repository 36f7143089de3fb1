/*
 * Fragment whose root is a three-column RecyclerView grid built in code instead of from a layout
 * resource; the two constructor values are only stored.
 */
package com.bytedance.sdk.dp.proguard.follow;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetUserProfileParam;
import com.bytedance.sdk.dp.host.core.base.BaseVMFragment;
import com.bytedance.sdk.dp.host.core.buhomepage.viewmodel.DPHomePageViewModel;

/**
 * The "favourite videos" tab of the "me" page: a grid of the user's favourite videos.
 */
public class FavoriteVideoPresenter extends BaseVMFragment<DPHomePageViewModel, DPWidgetUserProfileParam> {

    public final boolean refreshPending;
    public final String sourceTag;

    public FavoriteVideoPresenter(boolean refreshPending, String sourceTag) {
        this.refreshPending = refreshPending;
        this.sourceTag = sourceTag;
    }

    @Override
    public Object getLayoutRes() {
        // Returns a view rather than a resource id, which the Object return type allows; initViews
        // casts its root to RecyclerView, which holds only when that root is this view.
        return new RecyclerView(getHostActivity());
    }

    @Override
    public void initViews(View rootView) {
        ((RecyclerView) rootView).setLayoutManager(new GridLayoutManager(rootView.getContext(), 3));
    }
}

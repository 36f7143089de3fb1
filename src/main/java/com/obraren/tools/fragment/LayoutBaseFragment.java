/*
 * State lives in two flags. dataFetched makes the lazy load happen once per view, and it is
 * cleared when the view is destroyed so a recreated view loads again. justFetched tells
 * shouldSkipRefresh that a load has just run. Resume, a set user-visible hint, unhiding and the
 * pager's onPageVisible all pass through dispatchVisible, which does nothing until the page counts
 * as visible.
 */
package com.obraren.tools.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obraren.tools.dialog.LoadingDialog;

/**
 * A page built from a layout ({@link #getLayoutId()}, kept in {@link #rootView}) that loads its data lazily:
 * {@link #lazyFetchData()} runs once, the first time the page is visible after its view exists, and
 * {@link #onVisible()} runs each time the page becomes visible. A page is visible when it is resumed, not
 * hidden and its user-visible hint is set (pagers that use the hint set it only on the current page).
 */
public abstract class LayoutBaseFragment extends BaseFragment {

    protected View rootView;

    private boolean dataFetched;
    private boolean justFetched;
    private LoadingDialog loadingDialog;

    public abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is not attached here; the fragment manager attaches the returned view.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    /** Loads the page's data; runs once, on the first visibility. */
    public void lazyFetchData() {
    }

    /** The page has become visible (after its first {@link #lazyFetchData()}). */
    public void onVisible() {
    }

    /** True once, right after the lazy load, so that the visibility that caused the load does not load again. */
    public boolean shouldSkipRefresh() {
        boolean skip = justFetched;
        justFetched = false;
        return skip;
    }

    protected boolean isPageVisible() {
        // rootView is null before onCreateView. A hint set before the view exists therefore does
        // nothing, and the later onResume dispatches instead.
        return isResumed() && !isHidden() && getUserVisibleHint() && rootView != null;
    }

    private void dispatchVisible() {
        if (!isPageVisible()) {
            return;
        }
        if (!dataFetched) {
            dataFetched = true;
            // Example: the first onResume with the hint set runs lazyFetchData and then onVisible,
            // after which shouldSkipRefresh returns true exactly once. A later unhide runs only
            // onVisible.
            justFetched = true;
            lazyFetchData();
        }
        onVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            dispatchVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            dispatchVisible();
        }
    }

    @Override
    public void onPageVisible() {
        super.onPageVisible();
        dispatchVisible();
    }

    public void showLoadingDialog() {
        // getActivity is null while the fragment is detached; LoadingDialog.show then returns
        // without showing anything.
        loadingDialog = LoadingDialog.show(loadingDialog, getActivity());
    }

    public void hideLoadingDialog() {
        LoadingDialog.hide(loadingDialog);
    }

    @Override
    public void onDestroyView() {
        hideLoadingDialog();
        loadingDialog = null;
        // Reset so the next view fetches again on its first visibility.
        dataFetched = false;
        super.onDestroyView();
    }
}

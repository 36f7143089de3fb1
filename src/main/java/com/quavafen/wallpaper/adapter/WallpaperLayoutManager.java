/*
 * A linear layout manager paired with a PagerSnapHelper, so that a RecyclerView pages one child at
 * a time. Page events come from two places: the child attach and detach callbacks registered in
 * onAttachedToWindow, and changes of scroll state. Every child is cast to WallpaperItem, so each
 * item view must implement it. Events that fire before a listener is set are lost.
 */
package com.quavafen.wallpaper.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.WallpaperItem;

/**
 * A pager of full-screen pages: one page at a time snaps into place, and the listener hears which page became
 * current, which page left, and when no page is left.
 */
public class WallpaperLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    /**
     * Kept so the scroll state can be read when a page detaches.
     */
    private RecyclerView recyclerView;

    public interface OnViewPagerListener {
        void onPageDetached(WallpaperItem item, int position);

        void onPagesReleased(boolean isDragWhenEmpty);

        void onPageSelected(WallpaperItem item, int position);
    }

    public WallpaperLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        // The snap helper settles scrolls on one page and later names the centred child in
        // onScrollStateChanged.
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View child) {
                // the first page shows without a scroll
                if (listener != null && getChildCount() == 1) {
                    listener.onPageSelected((WallpaperItem) child, getPosition(child));
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View child) {
                if (listener == null) {
                    return;
                }
                listener.onPageDetached((WallpaperItem) child, getPosition(child));
                // When one child or none is left, the pager is empty or about to be. The flag says
                // whether the user was dragging at that moment.
                if (getChildCount() <= 1) {
                    listener.onPagesReleased(recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING);
                }
            }
        });
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // A child counts as selected only once scrolling has settled, so one swipe gives one
        // onPageSelected.
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            View current = snapHelper.findSnapView(this);
            // findSnapView gives null when the list has no children.
            if (current != null) {
                listener.onPageSelected((WallpaperItem) current, getPosition(current));
            }
        }
    }
}

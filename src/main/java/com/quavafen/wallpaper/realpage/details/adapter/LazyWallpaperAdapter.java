/*
 * Serves the wallpaper pager, keeping its own copy of the records and mapping each record's type
 * to a page view. Type 1 builds a video page. Every other type builds a picture page, which also
 * receives the pageType from the constructor. Every page fills the whole RecyclerView, so the
 * paging layout manager shows one at a time. New views take their context from the page listener.
 */
package com.quavafen.wallpaper.realpage.details.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavafen.wallpaper.bean.WallPaperSourceBean;
import com.quavafen.wallpaper.realpage.details.view.real.LazyDynamicWallpaperView;
import com.quavafen.wallpaper.realpage.details.view.real.LazyStaticWallpaperView;

import java.util.ArrayList;

import unnamed.WallpaperPageListener;

/**
 * The pages of the wallpaper pager: a video page for type 1, a picture page for type 2.
 */
public class LazyWallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final WallpaperPageListener page;
    private final int pageType;
    /**
     * Owned by the adapter: setData copies into it, so later changes to the caller's list do not
     * show here.
     */
    private final ArrayList<WallPaperSourceBean.RecordsBean> data = new ArrayList<>();

    public LazyWallpaperAdapter(WallpaperPageListener page, int pageType) {
        this.page = page;
        this.pageType = pageType;
    }

    public void setData(ArrayList<WallPaperSourceBean.RecordsBean> list) {
        // Replaces every record and redraws every page; an empty list leaves the pager empty.
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The record type itself is the view type, so types 1 and 2 get separate pools of recycled
        // views.
        return data.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = viewType == 1 ? new LazyDynamicWallpaperView(page.getContext())
                : new LazyStaticWallpaperView(page.getContext(), pageType);
        // Full-size layout params make each page fill the list.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // An empty holder is enough, because binding reads the view straight from itemView.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WallPaperSourceBean.RecordsBean item = data.get(position);
        // Binding follows the holder's view class, not the record type. For example, a record of
        // type 3 gets a picture page and bindData(item, 3).
        if (holder.itemView instanceof LazyDynamicWallpaperView) {
            ((LazyDynamicWallpaperView) holder.itemView).bindData(item);
        } else {
            ((LazyStaticWallpaperView) holder.itemView).bindData(item, item.getType());
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}

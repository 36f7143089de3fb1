package com.bytedance.sdk.dp.host.core.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the content SDK's pager adapter: a PagerAdapter over a list of items, one
 * PageHolder per page, created by view type and bound with its item.
 */
public abstract class BasePagerAdapter extends PagerAdapter {

    protected final Context context;
    protected final List<Object> dataList = new ArrayList<>();

    public BasePagerAdapter(Context context) {
        this.context = context;
    }

    public abstract PageHolder onCreateHolder(ViewGroup parent, int type, int position);

    public void bindHolder(PageHolder holder, Object item, int position, boolean isNeedPause) {
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public Object getItem(int position) {
        return position >= 0 && position < dataList.size() ? dataList.get(position) : null;
    }

    public List<Object> getData() {
        return new ArrayList<>(dataList);
    }

    public void setData(List list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(List list) {
        if (list != null && !list.isEmpty()) {
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void insertData(int location, List list) {
        if (list != null && !list.isEmpty()) {
            dataList.addAll(Math.max(0, Math.min(location, dataList.size())), list);
            notifyDataSetChanged();
        }
    }

    public Object removeItem(int location) {
        if (location < 0 || location >= dataList.size()) {
            return null;
        }
        Object o = dataList.remove(location);
        notifyDataSetChanged();
        return o;
    }

    public void notifyRangeRemoved(int start, int count) {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PageHolder holder = onCreateHolder(container, getItemViewType(position), position);
        holder.itemView = holder.createView(container);
        holder.itemView.setTag(holder);
        container.addView(holder.itemView);
        bindHolder(holder, getItem(position), position, false);
        return holder;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(((PageHolder) object).itemView);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return object instanceof PageHolder && ((PageHolder) object).itemView == view;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public abstract static class PageHolder {
        public View itemView;

        public abstract View createView(ViewGroup parent);
    }
}

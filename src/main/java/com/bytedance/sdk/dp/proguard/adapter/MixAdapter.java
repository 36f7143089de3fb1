/*
 * RecyclerView adapter over a mixed list of models, where each row's layout and binding come from
 * the binder the factory returns for that model. getItemViewType and onBindViewHolder each ask the
 * factory for a binder, and the binder's layout id doubles as the view type that
 * onCreateViewHolder inflates; a model with no binder gets type 0 and an empty View. The add,
 * insert and remove methods change the list and send the matching range notification, and row taps
 * go to the single OnItemClickListener.
 */
package com.bytedance.sdk.dp.proguard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.proguard.holder.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseBinder;
import unnamed.BinderFactory;

/**
 * A list of models, each row made by the binder the factory gives for its model (the view type is
 * the binder's layout); row clicks go to the item listener.
 */
public class MixAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    private final BinderFactory factory;
    private final List<Object> items = new ArrayList<>();
    private OnItemClickListener listener;

    public MixAdapter(BinderFactory factory) {
        this.factory = factory;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void addData(List list) {
        if (list != null && !list.isEmpty()) {
            int start = items.size();
            items.addAll(list);
            notifyItemRangeInserted(start, list.size());
        }
    }

    public void insertData(int index, List list) {
        if (list != null && !list.isEmpty()) {
            // Clamps the index into 0..size so an out-of-range value appends or prepends instead
            // of throwing; with 3 items, 7 becomes 3 and -2 becomes 0.
            index = Math.max(0, Math.min(index, items.size()));
            items.addAll(index, list);
            notifyItemRangeInserted(index, list.size());
        }
    }

    public void addItem(Object item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void removeItem(Object item) {
        // indexOf matches by equals, so only the first equal model is removed; an absent model
        // changes nothing and sends no notification.
        int index = items.indexOf(item);
        if (index >= 0) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    public int indexOf(Object item) {
        return items.indexOf(item);
    }

    /**
     * Returns the live backing list; changes made through it reach no observer, so the caller has
     * to notify the adapter itself.
     */
    public List<Object> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        BaseBinder binder = factory.createBinder(items.get(position));
        return binder == null ? 0 : binder.getLayoutId();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 means the factory had no binder, so an empty View is used; any other type is a
        // layout resource to inflate.
        if (viewType == 0) {
            return new ItemViewHolder(new View(parent.getContext()));
        }
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, int position) {
        final Object model = items.get(position);
        BaseBinder binder = factory.createBinder(model);
        if (binder != null) {
            binder.bindView(holder);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time instead of capturing the bound one, because
                // inserts and removals after binding shift rows; NO_POSITION is ignored.
                int pos = holder.getBindingAdapterPosition();
                if (listener != null && pos != RecyclerView.NO_POSITION) {
                    listener.onItemClick(v, items.get(pos), holder, pos);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int pos = holder.getBindingAdapterPosition();
                return listener != null && pos != RecyclerView.NO_POSITION
                        && listener.onItemLongClick(v, items.get(pos), holder, pos);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Object model, ItemViewHolder holder, int position);

        boolean onItemLongClick(View view, Object model, ItemViewHolder holder, int position);
    }
}

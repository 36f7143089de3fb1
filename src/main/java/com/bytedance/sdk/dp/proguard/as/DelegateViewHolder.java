package com.bytedance.sdk.dp.proguard.as;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.proguard.image.ImageLoader;

/**
 * The row holder of the item-delegate lists: finds a row's views by id, once each, and sets their
 * text, text colour and image.
 */
public class DelegateViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public DelegateViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }

    /** Sets a TextView's text. */
    public DelegateViewHolder setText(int id, CharSequence text) {
        TextView view = getView(id);
        if (view != null) {
            view.setText(text);
        }
        return this;
    }

    /** Sets a TextView's text colour. */
    public DelegateViewHolder setTextColor(int id, int color) {
        TextView view = getView(id);
        if (view != null) {
            view.setTextColor(color);
        }
        return this;
    }

    /** Loads an image url into an ImageView, decoded at the given size. */
    public DelegateViewHolder setImage(int id, String url, int width, int height) {
        ImageView view = getView(id);
        if (view != null) {
            ImageLoader.with(view.getContext()).load(url).resize(width, height).into(view);
        }
        return this;
    }
}

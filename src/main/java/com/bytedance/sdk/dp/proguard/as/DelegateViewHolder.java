/*
 * Row holder for the item-delegate lists that adds chainable setters on top of ItemViewHolder's
 * cached view lookup. Each setter finds the view by id, does nothing when the row has no such
 * view, and returns this so calls can be strung together.
 */
package com.bytedance.sdk.dp.proguard.as;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.proguard.holder.ItemViewHolder;
import com.bytedance.sdk.dp.proguard.image.ImageLoader;

/**
 * The row holder of the item-delegate lists: the binder lists' holder (a row's views found by id,
 * once each) that also sets their text, text colour and image.
 */
public class DelegateViewHolder extends ItemViewHolder {

    public DelegateViewHolder(@NonNull View itemView) {
        super(itemView);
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
            // Goes through ImageLoader, which keeps only the application context, so the loader
            // holds no Activity; the url is passed on as given.
            ImageLoader.with(view.getContext()).load(url).resize(width, height).into(view);
        }
        return this;
    }
}

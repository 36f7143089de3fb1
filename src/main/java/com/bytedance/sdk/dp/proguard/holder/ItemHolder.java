/*
 * Grid feed cell holder; setText finds the TextView through the inherited cached lookup, skips
 * silently when the id is absent and, unlike DelegateViewHolder, returns nothing.
 */
package com.bytedance.sdk.dp.proguard.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.proguard.viewholder.CardViewHolder;

/**
 * A cell holder of the grid feed.
 */
public class ItemHolder extends CardViewHolder {

    public ItemHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setText(int id, String text) {
        TextView view = getView(id);
        if (view != null) {
            view.setText(text);
        }
    }
}

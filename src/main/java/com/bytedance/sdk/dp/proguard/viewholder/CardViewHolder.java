/*
 * Card list row holder adding nothing to ItemViewHolder, so views are found by id and cached the
 * same way.
 */
package com.bytedance.sdk.dp.proguard.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.proguard.holder.ItemViewHolder;

/**
 * The row holder of the card lists: the binder lists' holder under the cards' name.
 */
public class CardViewHolder extends ItemViewHolder {

    public CardViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}

/*
 * Two callback contracts of the card lists: ItemEventListener receives taps and long presses with
 * the row's item, holder and position, and DataChangeListener hears about added or removed items
 * and full resets.
 */
package com.bytedance.sdk.dp.proguard.adapter;

import android.view.View;

import com.bytedance.sdk.dp.proguard.viewholder.CardViewHolder;

/**
 * What the card lists tell their owner: item taps and changes of their data.
 */
public interface CardAdapterListener {

    interface ItemEventListener {
        void onItemClick(View view, Object item, CardViewHolder holder, int position);

        boolean onItemLongClick(View view, Object item, CardViewHolder holder, int position);
    }

    interface DataChangeListener {
        void onItemsAdded(int originPosition, int virtualOffset);

        void onDataReset();

        void onItemsRemoved(int originPosition, int virtualOffset);
    }
}

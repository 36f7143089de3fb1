/*
 * Holds the given view as it is and binds nothing, so whatever layout is passed in stays
 * unchanged.
 */
package com.obraren.weather.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A row that shows nothing: the adapters' fallback for a type they don't draw. */
public class CommonEmptyHolder extends RecyclerView.ViewHolder {

    public CommonEmptyHolder(@NonNull View itemView) {
        super(itemView);
    }
}

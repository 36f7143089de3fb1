/*
 * Adds nothing to RecyclerView.ViewHolder; subclasses find their views in the item view passed in.
 */
package com.obraren.tools.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** The base of the tools' card holders. */
public class BaseHolder extends RecyclerView.ViewHolder {

    public BaseHolder(@NonNull View itemView) {
        super(itemView);
    }
}

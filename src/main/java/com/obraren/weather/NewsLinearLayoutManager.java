/*
 * Adds nothing to LinearLayoutManager; its single constructor gives the default vertical,
 * top-to-bottom layout.
 */
package com.obraren.weather;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The vertical layout manager of the weather and air-quality lists, whose last row is the news feed. */
public class NewsLinearLayoutManager extends LinearLayoutManager {

    public NewsLinearLayoutManager(Context context) {
        super(context);
    }
}

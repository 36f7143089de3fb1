/*
 * Adapter with exactly one fixed row, a centred message built in onCreateViewHolder, so binding
 * has nothing left to do; the item count ignores any data.
 */
package com.bytedance.sdk.dp.proguard.author;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The author page's list while the author is blocked: one row saying so instead of the videos.
 */
public class BlockedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setGravity(Gravity.CENTER);
        // These padding values are raw pixels, not dp, so the gap's visual size varies with screen
        // density.
        text.setPadding(0, 48, 0, 48);
        text.setText("已拉黑该作者，不再展示其作品");
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(text) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}

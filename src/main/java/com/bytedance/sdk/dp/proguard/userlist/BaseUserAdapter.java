/*
 * User list adapter whose rows are an optional entry row, one row per user, and a footer row.
 * Positions map to data through offset(), which is 1 when the entry is enabled and 0 otherwise,
 * and view types, binding and update all go through it. Rows are plain LinearLayouts built in
 * code, and subclasses customise user and footer rows through the two empty bind hooks.
 */
package com.bytedance.sdk.dp.proguard.userlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.UserInfo;

/**
 * A list of users: an optional draw entry on top, a row per user, and a footer hint under them.
 */
public class BaseUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_ENTRY = 1;
    public static final int TYPE_USER = 2;
    public static final int TYPE_FOOTER = 3;

    protected final List<UserInfo> items = new ArrayList<>();
    protected boolean drawEntry;
    protected View.OnClickListener entryClickListener;

    public static class UserHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView stateView;
        public final View extraView;

        UserHolder(LinearLayout row) {
            super(row);
            nameView = (TextView) row.getChildAt(0);
            stateView = (TextView) row.getChildAt(1);
            extraView = row.getChildAt(2);
        }
    }

    public static class FooterHolder extends RecyclerView.ViewHolder {
        public final TextView hintText;
        public final ImageView iconView;

        FooterHolder(LinearLayout row) {
            super(row);
            hintText = (TextView) row.getChildAt(0);
            iconView = (ImageView) row.getChildAt(1);
        }
    }

    public List<UserInfo> getItems() {
        return items;
    }

    public boolean isDataEmpty() {
        return items.isEmpty();
    }

    private int offset() {
        return drawEntry ? 1 : 0;
    }

    public void addData(List<UserInfo> users) {
        if (users != null && !users.isEmpty()) {
            items.addAll(users);
        }
        // Refreshes the whole list even when nothing was added.
        notifyDataSetChanged();
    }

    public void insertFirst(UserInfo user) {
        if (user != null) {
            items.add(0, user);
            notifyDataSetChanged();
        }
    }

    public void update(int index) {
        // Converts a data index to an adapter position: with the entry enabled, data index 0 is
        // row 1.
        notifyItemChanged(index + offset());
    }

    public void removeAt(int index) {
        if (index >= 0 && index < items.size()) {
            items.remove(index);
            notifyDataSetChanged();
        }
    }

    public void enableDrawEntry() {
        // Only sets the flag, with no notification; offset() changes at once, so every later
        // position mapping shifts by one.
        drawEntry = true;
    }

    public void setEntryClickListener(View.OnClickListener listener) {
        entryClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // The footer exists only when there are users: with the entry and 3 users the count is 5
        // (entry 0, users 1 to 3, footer 4); with no users it is just the entry, or 0.
        return offset() + items.size() + (items.isEmpty() ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < offset()) {
            return TYPE_ENTRY;
        }
        return position - offset() < items.size() ? TYPE_USER : TYPE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(new TextView(context));
        if (viewType == TYPE_FOOTER) {
            row.addView(new ImageView(context));
            return new FooterHolder(row);
        }
        if (viewType == TYPE_ENTRY) {
            ((TextView) row.getChildAt(0)).setText("▶");
            // The listener is read when the row is created, so a later setEntryClickListener does
            // not reach an existing entry row.
            row.setOnClickListener(entryClickListener);
            return new RecyclerView.ViewHolder(row) { };
        }
        row.addView(new TextView(context));
        // The third child is a 24-pixel square in raw pixels; UserHolder reads children by index,
        // so this add order has to match it.
        row.addView(new View(context), new LinearLayout.LayoutParams(24, 24));
        return new UserHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UserHolder) {
            UserHolder userHolder = (UserHolder) holder;
            // Subtracting the offset turns the adapter position back into the data index that
            // update converts from.
            UserInfo user = items.get(position - offset());
            userHolder.nameView.setText(user.getName());
            userHolder.stateView.setText(user.followed ? "已关注" : "关注");
            bindUserHolder(userHolder);
        } else if (holder instanceof FooterHolder) {
            bindFooterHolder((FooterHolder) holder);
        }
    }

    public void bindUserHolder(UserHolder holder) {
    }

    public void bindFooterHolder(FooterHolder holder) {
    }
}

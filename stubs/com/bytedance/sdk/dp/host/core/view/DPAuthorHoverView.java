package com.bytedance.sdk.dp.host.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.AuthorInfo;

/**
 * Stand-in for the content SDK's author page title bar: back, a title (the works count) and the
 * author block (name and follow button) shown once scrolled, and a menu button.
 */
public class DPAuthorHoverView extends LinearLayout {

    public interface HoverListener {
        void onMenu(View v);

        void onBack(View v);

        void onFollow(View v);
    }

    public final TextView back;
    public final TextView title;
    public final TextView name;
    public final TextView follow;
    public final TextView menu;
    private HoverListener listener;

    public DPAuthorHoverView(Context context) {
        this(context, null);
    }

    public DPAuthorHoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        back = add("<");
        title = add("");
        name = add("");
        follow = add("");
        menu = add("…");
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onBack(v);
            }
        });
        follow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onFollow(v);
            }
        });
        menu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onMenu(v);
            }
        });
    }

    private TextView add(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setPadding(12, 12, 12, 12);
        addView(view);
        return view;
    }

    public void setListener(HoverListener listener) {
        this.listener = listener;
    }

    public void setWorksCount(int count) {
        title.setText("作品 " + count);
    }

    public void showTitle(boolean show) {
        title.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void showAuthor(boolean show) {
        name.setVisibility(show ? VISIBLE : GONE);
        follow.setVisibility(show && follow.getTag() == null ? VISIBLE : GONE);
    }

    public int getTitleHeight() {
        return getHeight();
    }

    public void bindAuthor(AuthorInfo author, boolean hideFollow) {
        name.setText(author.getName());
        follow.setText(author.followed ? "已关注" : "+关注");
        follow.setTag(hideFollow ? Boolean.TRUE : null);
        if (hideFollow) {
            follow.setVisibility(GONE);
        }
    }
}

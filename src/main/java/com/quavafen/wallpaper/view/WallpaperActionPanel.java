/*
 * Builds a vertical column of text buttons in code, and each button posts a fixed event object on
 * the default EventBus when tapped. The guide button instead hides itself and posts a
 * UserGuideEvent with value 1. setUserGuide posts one with value 0 whenever it shows the guide.
 * Hosts call setFavorite, refresh, enableStaticMode and setUserGuide to update the buttons.
 */
package com.quavafen.wallpaper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quavafen.wallpaper.R;

import org.greenrobot.eventbus.EventBus;

import unnamed.CloseEvent;
import unnamed.DownloadEvent;
import unnamed.FavoriteEvent;
import unnamed.SettingEvent;
import unnamed.UserGuideEvent;

/**
 * The buttons over a previewed wallpaper (download, favourite, set, close) and its user guide. Each tap is posted
 * on EventBus for the page that hosts the wallpaper.
 */
public class WallpaperActionPanel extends LinearLayout {
    private final TextView download;
    private final TextView favorite;
    private final TextView set;
    private final TextView guide;


    public WallpaperActionPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Each button gets its id so it can be found by id inside the panel.
        download = addButton(R.id.action_download, R.string.wallpaper_download, new DownloadEvent());
        favorite = addButton(R.id.action_favorite, R.string.wallpaper_favorite, new FavoriteEvent());
        set = addButton(R.id.action_set, R.string.wallpaper_set, new SettingEvent());
        // The close button is not kept, since nothing here changes it later.
        addButton(R.id.action_close, R.string.wallpaper_close, new CloseEvent());
        // The guide starts with a null event, but its click listener is replaced next, so that
        // null is never posted.
        guide = addButton(R.id.action_guide, R.string.wallpaper_guide, null);
        guide.setOnClickListener(v -> {
            guide.setVisibility(GONE);
            EventBus.getDefault().post(new UserGuideEvent(1));
        });
    }

    private TextView addButton(int id, int text, Object event) {
        TextView button = new TextView(getContext());
        button.setId(id);
        button.setText(text);
        // Every tap of this button posts the same event object.
        button.setOnClickListener(v -> EventBus.getDefault().post(event));
        addView(button);
        return button;
    }

    public void setFavorite(boolean isFavorite) {
        // The selected state marks the favourite; how it looks depends on the button's styling.
        favorite.setSelected(isFavorite);
    }

    /** Shows the buttons again, after a dialog or a page change hid nothing of them. */
    public void refresh() {
        // Close and guide keep their current visibility.
        download.setVisibility(VISIBLE);
        favorite.setVisibility(VISIBLE);
        set.setVisibility(VISIBLE);
    }

    /** A picture wallpaper: it can be downloaded as it is. */
    public void enableStaticMode() {

        download.setVisibility(VISIBLE);
    }


    /** Shows the user guide until it has been viewed. */
    public void setUserGuide(boolean viewed) {
        // An unviewed guide is shown, and every such call posts value 0 again.
        guide.setVisibility(viewed ? GONE : VISIBLE);
        if (!viewed) {
            EventBus.getDefault().post(new UserGuideEvent(0));
        }
    }
}

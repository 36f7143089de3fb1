/*
 * Wraps a platform VideoView that fills this frame and remembers which record it is playing. play
 * sets the source and starts looping playback, isSameData compares source addresses, and release
 * stops playback and forgets the record.
 */
package com.quavafen.wallpaper.realpage.details.view;

import android.content.Context;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.quavafen.wallpaper.bean.WallPaperSourceBean;

/**
 * The one video player of the wallpaper pager, moved into the video page that is current. It plays with the
 * platform's VideoView.
 */
public class VideoPlayView extends FrameLayout {
    private final VideoView videoView;
    private WallPaperSourceBean.RecordsBean data;

    public VideoPlayView(Context context) {
        super(context);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Plays the wallpaper's video, looping. */
    public void play(WallPaperSourceBean.RecordsBean data) {
        this.data = data;
        // Looping is set when the player is prepared, so the clip restarts at its end instead of
        // stopping.
        videoView.setOnPreparedListener(player -> player.setLooping(true));
        videoView.setVideoURI(Uri.parse(data.getSourceUrl()));
        // VideoView accepts start before preparation has finished and begins playing once
        // prepared.
        videoView.start();
    }

    public boolean isSameData(WallPaperSourceBean.RecordsBean other) {
        // Records match by source address, not by identity, so two records with the same sourceUrl
        // count as one video. The result is false while nothing is playing.
        return data != null && other != null && data.getSourceUrl().equals(other.getSourceUrl());
    }

    public void release() {
        videoView.stopPlayback();
        // After release, isSameData is false for any record.
        data = null;
    }
}

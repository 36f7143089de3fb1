/*
 * Video page of the draw feed that keeps the values it was built with and tracks a single playing
 * flag. The flag follows the page's lifecycle callbacks: selection turns it on, while unselection
 * or a pause turns it off. Each override calls the DrawHolder version first, so the base class
 * sees the event before the flag changes.
 */
package com.bytedance.sdk.dp.proguard.ad;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import java.util.Map;

import unnamed.CardDataProvider;
import unnamed.DrawHolder;

/**
 * A video page of the draw feed. Playback is a stand-in: the page only keeps whether its video
 * plays (while selected and not paused).
 */
public class DrawVideoHolder extends DrawHolder {

    public final int preloadCount;
    public final int currentPosition;
    public final String categoryName;
    public final String seriesTitle;
    public final CardDataProvider playCallback;
    public final CardDataProvider statusCallback;
    public final Map<String, Object> extraParams;
    public final CardDataProvider pageCallback;
    public final CardDataProvider loadCallback;
    /**
     * Starts false, so a newly built page does not count as playing until onSelected runs; after
     * pause it stays false until the next onSelected.
     */
    public boolean playing;

    public DrawVideoHolder(int offset, int preloadCount, DrawAdapter.DrawAdapterHost host, DPWidgetDrawParams drawParams,
                           int currentPosition, String categoryName, String seriesTitle, CardDataProvider playCallback,
                           CardDataProvider statusCallback, Map<String, Object> extraParams,
                           CardDataProvider pageCallback, CardDataProvider loadCallback) {
        super(offset, host, drawParams);
        this.preloadCount = preloadCount;
        this.currentPosition = currentPosition;
        this.categoryName = categoryName;
        this.seriesTitle = seriesTitle;
        this.playCallback = playCallback;
        this.statusCallback = statusCallback;
        this.extraParams = extraParams;
        this.pageCallback = pageCallback;
        this.loadCallback = loadCallback;
    }

    @Override
    public void onSelected() {
        super.onSelected();
        playing = true;
    }

    @Override
    public void onUnselected() {
        super.onUnselected();
        playing = false;
    }

    @Override
    public void pause() {
        super.pause();
        playing = false;
    }
}

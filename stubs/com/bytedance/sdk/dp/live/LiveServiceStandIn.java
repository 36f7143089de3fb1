package com.bytedance.sdk.dp.live;

import android.content.Context;

import unnamed.LiveService;
import unnamed.LiveView;

/**
 * Plain stand-in for the content SDK's live plugin: a live room that only keeps its state
 * (prepared data, started or stopped); no stream is played.
 */
public class LiveServiceStandIn implements LiveService {

    @Override
    public LiveView createLiveView(Context context, String roomId, String from) {
        return new StandInLiveView(context);
    }

    public static class StandInLiveView extends LiveView {
        public String preparedData;
        public boolean playing;

        public StandInLiveView(Context context) {
            super(context);
        }

        @Override
        public void prepare(String liveData) {
            preparedData = liveData;
        }

        @Override
        public void start() {
            playing = preparedData != null;
        }

        @Override
        public void stop() {
            playing = false;
        }
    }
}

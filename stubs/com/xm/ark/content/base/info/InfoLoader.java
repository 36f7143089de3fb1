package com.xm.ark.content.base.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Stand-in (content SDK): makes the page of one channel of a preloaded feed. The page shows the channel's name
 * and, each time it is shown, tells the feed's expand listener that its content and its ad item were seen.
 */
public class InfoLoader {

    private final InfoParams params;

    InfoLoader(InfoParams params) {
        this.params = params;
    }

    public Fragment loadFragment(String channel) {
        ChannelFragment fragment = new ChannelFragment();
        fragment.channel = channel;
        fragment.params = params;
        return fragment;
    }

    public static class ChannelFragment extends Fragment {
        String channel;
        InfoParams params;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setText(channel);
            return view;
        }

        @Override
        public void onResume() {
            super.onResume();
            InfoExpandListener listener = params == null ? null : params.expandListener;
            if (listener != null) {
                listener.onContentImpression(String.valueOf(params.pageSize));
                listener.onAdImpression("1");
            }
        }
    }
}

/*
 * Describes one ad position as a list of source items. The list starts empty rather than null, so
 * a position with no sources reads as an empty list.
 */
package com.xm.ark.adcore.ad.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The configuration of one ad position: the sources to try, one item each.
 */
public class PositionConfigBean {
    public String adPositionId;
    public List<PositionConfigItem> adConfig = new ArrayList<>();

    /** One source of a position: its placement id, style, bidding token and order. */
    public static class PositionConfigItem {
        public String adId;
        public int adStyle;
        public String bidToken;
        /** 0 keeps the network's own sound setting, 1 mutes, anything else plays with sound. */
        public int muted;
        /**
         * The loader reads priority and weight back through getPriorityS and getWeightL, and
         * returns 0 when it has no item.
         */
        public int priority;
        public int weight;
        /** The price configured for sources that don't bid. */
        public double ecpm;
    }
}

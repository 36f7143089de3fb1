/*
 * Immutable pair of content id and source; ContentStatistics.Req copies them into each event's
 * content_id and source keys.
 */
package com.xm.ark.content.base.network.stat;

/**
 * Who a content statistic is about: the content position and the source that fills it.
 */
public class StatConfig {
    public final String contentId;
    public final String source;

    public StatConfig(String contentId, String source) {
        this.contentId = contentId;
        this.source = source;
    }
}

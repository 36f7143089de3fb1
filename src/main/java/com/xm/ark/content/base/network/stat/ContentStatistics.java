/*
 * Builds statistic events as JSON and keeps them in a static, bounded, in-memory queue that an
 * uploader empties by draining. A caller gets a Req from newRequest, may attach a StatConfig, then
 * calls request23, which builds the JSON and enqueues it. The queue is shared static state, and
 * enqueue and drain both synchronize on the class, so adding and draining never interleave.
 */
package com.xm.ark.content.base.network.stat;

import com.xm.ark.content.base.ContentLog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Content statistics: each request is queued until the uploader takes the queue; past
 * {@link #MAX_QUEUED} the oldest are dropped.
 */
public class ContentStatistics {
    static final int MAX_QUEUED = 500;
    private static final List<JSONObject> QUEUE = new ArrayList<>();

    public static Req newRequest(String event) {
        return new Req(event);
    }

    /** Hands the queued statistics to the uploader and empties the queue. */
    public static synchronized List<JSONObject> drain() {
        List<JSONObject> events = new ArrayList<>(QUEUE);
        QUEUE.clear();
        return events;
    }

    static synchronized void enqueue(JSONObject event) {
        // At capacity the head, which is the oldest event, is removed before adding, so the queue
        // never holds more than MAX_QUEUED entries.
        if (QUEUE.size() >= MAX_QUEUED) {
            QUEUE.remove(0);
        }
        QUEUE.add(event);
    }

    public static class Req {
        private final String event;
        private StatConfig config;

        Req(String event) {
            this.event = event;
        }

        public Req config(StatConfig config) {
            this.config = config;
            return this;
        }

        public void request23() {
            JSONObject json = new JSONObject();
            try {
                json.put("event", event);
                // Without a config the event is queued with only its name.
                if (config != null) {
                    json.put("content_id", config.contentId);
                    json.put("source", config.source);
                }
            } catch (JSONException e) {
                ContentLog.e("ContentStatistics", e.getMessage());
                return;
            }
            enqueue(json);
        }
    }
}

package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Sensors analytics SDK, which is not served here. Events are not sent anywhere:
 * each tracked event is kept in memory, in the order tracked, and can be read back with {@link #getEvents()}.
 */
public final class SensorsDataAPI {

    /** One tracked event: its name and a copy of its properties. */
    public static final class Event {
        public final String name;
        public final JSONObject properties;
        public final long time;

        Event(String name, JSONObject properties) {
            this.name = name;
            JSONObject copy;
            try {
                copy = properties == null ? new JSONObject() : new JSONObject(properties.toString());
            } catch (Exception e) {
                copy = new JSONObject();
            }
            this.properties = copy;
            this.time = System.currentTimeMillis();
        }
    }

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private final List<Event> events = new ArrayList<>();

    private SensorsDataAPI() {
    }

    /**
     * The instance records events with no start call first here; the Sensors SDK tracks nothing
     * until it has been started with its config.
     */
    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public void track(String eventName, JSONObject properties) {
        synchronized (events) {
            events.add(new Event(eventName, properties));
        }
    }

    public void track(String eventName) {
        track(eventName, null);
    }

    public List<Event> getEvents() {
        synchronized (events) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }
}

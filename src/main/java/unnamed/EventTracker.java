/*
 * Passes the event name unchanged to the shared analytics instance. Use EventReporter to send
 * properties.
 */
package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

/** Tracks a plain event, with no properties, through the analytics SDK. */
public final class EventTracker {

    private EventTracker() {
    }

    public static void track(String event) {
        SensorsDataAPI.sharedInstance().track(event);
    }
}

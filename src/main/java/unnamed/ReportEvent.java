package unnamed;

import com.bytedance.sdk.dp.utils.LG;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * One analytics event of the content pages: its name, tag, page and parameters, sent to the
 * SDK's log.
 */
public class ReportEvent {

    public final String tag;
    public final String event;
    public final String page;
    public final JSONObject params = new JSONObject();

    private ReportEvent(String tag, String event, String page) {
        this.tag = tag;
        this.event = event;
        this.page = page;
    }

    public static ReportEvent create(String tag, String event, String page, Map<String, Object> extra) {
        ReportEvent reportEvent = new ReportEvent(tag, event, page);
        if (extra != null) {
            for (Map.Entry<String, Object> e : extra.entrySet()) {
                reportEvent.put(e.getKey(), e.getValue());
            }
        }
        return reportEvent;
    }

    private ReportEvent put(String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException e) {
            LG.e("ReportEvent", "bad value for " + key, e);
        }
        return this;
    }

    public ReportEvent putString(String key, String value) {
        return put(key, value);
    }

    public ReportEvent putLong(String key, long value) {
        return put(key, value);
    }

    public ReportEvent putInt(String key, int value) {
        return put(key, value);
    }

    public ReportEvent putExtra(JSONObject extra) {
        return put("extra", extra);
    }

    public void send() {
        LG.d("ReportEvent", tag + "/" + page + " " + event + " " + params);
    }
}

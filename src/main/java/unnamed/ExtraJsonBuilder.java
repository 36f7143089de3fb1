/*
 * Builds a new JSON object: the top-level fields of extraData, plus extra_source when it is given.
 * Null inputs are skipped.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * The extra report data of a feed item: its source and the server's extra fields in one object.
 */
public class ExtraJsonBuilder {

    public static JSONObject build(String extraSource, JSONObject extraData) {
        JSONObject json = new JSONObject();
        try {
            if (extraData != null) {
                // The copy is shallow: nested objects and arrays are shared with extraData, not
                // duplicated.
                for (Iterator<String> keys = extraData.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    json.put(key, extraData.get(key));
                }
            }
            // Written after the copy, so it replaces any extra_source in extraData. For
            // {"extra_source":"x","a":1} with "y", the result is {"a":1,"extra_source":"y"}.
            if (extraSource != null) {
                json.put("extra_source", extraSource);
            }
        } catch (JSONException ignored) {
        }
        return json;
    }
}

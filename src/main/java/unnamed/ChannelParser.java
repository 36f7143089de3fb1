/*
 * Builds one ChannelItem for each object in the channels array. A missing array gives an empty
 * list, and entries that are not objects are skipped. A missing name or category takes the default
 * value of optString, an empty string.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a channel list given as extra settings: {"channels":[{"name":..,"category":..},..]}.
 */
public class ChannelParser {

    public static List<ChannelConfig.ChannelItem> parseChannelItems(JSONObject json) {
        List<ChannelConfig.ChannelItem> items = new ArrayList<>();
        JSONArray array = json.optJSONArray("channels");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                items.add(new ChannelConfig.ChannelItem(item.optString("name"), item.optString("category")));
            }
        }
        return items;
    }
}

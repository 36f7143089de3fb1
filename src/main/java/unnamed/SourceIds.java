/*
 * Splits a content config's comma-separated sourceId into an array at construction and serves
 * indexed lookups and the config's style.
 */
package unnamed;

import android.text.TextUtils;

import com.xm.ark.content.base.model.ContentConfig;

public final class SourceIds {

    public final ContentConfig config;
    public final String[] sourceIds;


    public SourceIds(ContentConfig config) {
        this.config = config;
        this.sourceIds = this.splitSourceIds(config);
    }

    public String getSourceId(int i) {
        // An index at or past the end gives an empty string.
        return this.sourceIds != null && this.sourceIds.length > i ? this.sourceIds[i] : "";
    }

    public String getStyle() {
        return this.config.style;
    }

    public final String[] splitSourceIds(ContentConfig sourceIds) {
        // E.g. "a,b" gives two ids; a null config or empty sourceId gives an empty array, never
        // null.
        return sourceIds != null && !TextUtils.isEmpty(sourceIds.sourceId) ? sourceIds.sourceId.split(",") : new String[0];
    }

    public ContentConfig getConfig() {
        return this.config;
    }

}

/*
 * Bundles the five inputs a news feed view is built from: the app sid and channel id, the ad SDK's
 * CPUWebAdRequestParam, a StatConfig and an InfoExpandListener. All fields are final and set once
 * by the constructor, which checks nothing. Null objects or any channel number therefore pass
 * unchanged to whoever reads the getters, and a failure shows up only where a value is used.
 */
package unnamed;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.xm.ark.content.base.info.InfoExpandListener;
import com.xm.ark.content.base.network.stat.StatConfig;

/**
 * What a Baidu news feed view is made with.
 */
public class InfoViewParams {
    private final String appSid;
    private final int channelId;
    private final CPUWebAdRequestParam requestParam;
    private final StatConfig statConfig;
    private final InfoExpandListener expandListener;

    public InfoViewParams(String appSid, int channelId, CPUWebAdRequestParam requestParam, StatConfig statConfig,
                          InfoExpandListener expandListener) {
        this.appSid = appSid;
        this.channelId = channelId;
        this.requestParam = requestParam;
        this.statConfig = statConfig;
        this.expandListener = expandListener;
    }

    public String getAppSid() {
        return appSid;
    }

    public int getChannelId() {
        return channelId;
    }

    public CPUWebAdRequestParam getRequestParam() {
        return requestParam;
    }

    public StatConfig getStatConfig() {
        return statConfig;
    }

    public InfoExpandListener getExpandListener() {
        return expandListener;
    }
}

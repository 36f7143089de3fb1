/*
 * A singleton that reads and writes one config at the same path. fetch sends the request with no
 * body, and save posts the whole config as fastjson text. Field names become JSON keys, for
 * example amEnabled true and amHour 7. Renaming a NoticeConfig field therefore changes what the
 * server receives.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.obraren.tool.network.response.IResponse;

/**
 * The weather-reminder config, kept on the app's server: fetch reads it, save posts the whole config and answers
 * whether the server took it.
 */
public final class NoticeConfigRepository {

    public static final String NOTICE_CONFIG = "/api/notice/config";

    private static final NoticeConfigRepository INSTANCE = new NoticeConfigRepository();

    private NoticeConfigRepository() {
    }

    public static NoticeConfigRepository getInstance() {
        return INSTANCE;
    }

    public void fetch(IResponse<NoticeConfig> callback) {
        HttpClient.request(ApiUrl.build(NOTICE_CONFIG)).execute(callback);
    }

    public void save(NoticeConfig config, IResponse<Boolean> callback) {
        HttpClient.request(ApiUrl.build(NOTICE_CONFIG)).post(JSON.toJSONString(config)).execute(callback);
    }
}

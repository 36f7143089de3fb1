/*
 * A singleton with two request overloads told apart by their arguments: an int selects the tool
 * config, and three strings select the city forecast. Each builds the URL with ApiUrl.build, adds
 * named parameters and hands the caller's IResponse to execute. The caller picks the generic T,
 * and the shown code does not check it against the answer.
 */
package unnamed;

import com.obraren.tool.network.response.IResponse;

/** Data requests of the weather and tool pages, through {@link HttpClient}; answers come on the main thread. */
public final class NetworkClient {

    private static final NetworkClient INSTANCE = new NetworkClient();

    private NetworkClient() {
    }

    public static NetworkClient getInstance() {
        return INSTANCE;
    }

    /** The tools page's config of the given type. */
    public <T> void request(int type, IResponse<T> callback) {
        HttpClient.request(ApiUrl.build(ApiUrl.TOOL_CONFIG)).param("type", type).execute(callback);
    }

    /** The 15-day forecast of a city, by its code and, when given, its coordinates. */
    public <T> void request(String cityCode, String longitude, String latitude, IResponse<T> callback) {
        HttpClient.request(ApiUrl.build(ApiUrl.FORECAST_15_DAY))
                .param("cityCode", cityCode)
                .param("longitude", longitude)
                .param("latitude", latitude)
                .execute(callback);
    }
}

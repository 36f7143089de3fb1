/*
 * Runs ApiClient and NetworkClient against an AppServer, pointing ApiUrl's base URL at it before
 * each test and clearing it after. Each request reports through a Result, whose await idles the
 * main looper until an answer arrives. The first test covers a JSON object, a boolean, stored
 * config and a forecast string. The second covers a 404, an unparsable body and a closed server.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tool.network.server.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** ApiClient and NetworkClient against the server stand-in: parsed answers, stored config, failures. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    private AppServer server;

    /** Records the one answer a request gets, on the main thread. */
    private static class Result<T> implements IResponse<T> {
        /**
         * Keeps every answer, so await can assert there was exactly one and catch a request that
         * answers twice.
         */
        final List<Object> got = new ArrayList<>();

        @Override
        public void onSuccess(T t) {
            // Success callbacks are asserted to arrive on the main looper.
            assertEquals(Looper.getMainLooper(), Looper.myLooper());
            got.add(t);
        }

        @Override
        public void onFailure(String code, String msg) {
            got.add("failure " + code);
        }

        Object await() throws InterruptedException {
            // Up to 500 rounds of 10 ms, about 5 s. Each round idles the main looper so a posted
            // callback can run on this thread.
            for (int i = 0; i < 500 && got.isEmpty(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, got.size());
            return got.get(0);
        }
    }

    @Before
    public void startServer() throws Exception {
        server = new AppServer(0);
        // The clients take their base URL from the running server, so they reach whichever address
        // it opened.
        ApiUrl.setBaseUrl(server.getBaseUrl());
    }

    @After
    public void stopServer() {
        server.close();
        // Clearing the base URL keeps later tests from using this server's address.
        ApiUrl.setBaseUrl(null);
    }

    @Test
    public void answersAreParsedIntoTheCallbacksType() throws Exception {
        server.put(ApiUrl.USER_TAG, "{\"tag\":\"new\",\"flag\":true}");
        // The trailing braces make an anonymous subclass, so JSONObject stays recorded as the type
        // argument, and the answer is parsed into that type.
        Result<JSONObject> tag = new Result<JSONObject>() { };
        ApiClient.getInstance().requestUserTagInfo(tag);
        assertEquals("new", ((JSONObject) tag.await()).getString("tag"));

        server.put(ApiUrl.LAUNCH_STATUS, "false");
        Result<Boolean> status = new Result<Boolean>() { };
        ApiClient.getInstance().requestLaunchStatus(status);
        // The body false is parsed into Boolean false, not left as a string.
        assertEquals(false, status.await());

        server.put(ApiUrl.CONFIG, "{\"sdk\":\"on\"}");
        boolean[] done = new boolean[1];
        // requestConfig answers through a Kotlin lambda instead of a Result, so the loop polls a
        // flag. The stored preference is the raw body unchanged.
        ApiClient.getInstance().requestConfig(null, () -> {
            done[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        for (int i = 0; i < 500 && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("{\"sdk\":\"on\"}", SharedPrefs.getString(ApiClient.KEY_CONFIG));

        server.put(ApiUrl.FORECAST_15_DAY, "[{\"date\":\"2026-12-15\"}]");
        Result<String> forecast = new Result<String>() { };
        NetworkClient.getInstance().request("101010100", null, null, forecast);
        assertEquals("[{\"date\":\"2026-12-15\"}]", forecast.await());
        // The city code from the first argument, here 101010100, is sent as the cityCode query
        // parameter of a GET.
        assertTrue(server.getRequests().contains("GET " + ApiUrl.FORECAST_15_DAY + "?cityCode=101010100"));
    }

    @Test
    public void missingDataBadBodiesAndNoServerAreFailures() throws Exception {
        Result<Boolean> missing = new Result<Boolean>() { };
        ApiClient.getInstance().requestLaunchStatus(missing);
        // No body was put for LAUNCH_STATUS, so the server answers 404, which reaches onFailure as
        // failure 404.
        assertEquals("failure 404", missing.await());

        Result<JSONObject> bad = new Result<JSONObject>() { };
        // a hidden path reaches the server's root
        server.put("/", "not json");
        ApiClient.getInstance().fetchConfig("", bad);
        // A body that is not JSON maps to CODE_BAD_BODY, not to an HTTP status.
        assertEquals("failure " + HttpClient.CODE_BAD_BODY, bad.await());

        // Once the server is closed the request gets no answer at all and fails with
        // CODE_NO_ANSWER.
        server.close();
        Result<JSONObject> down = new Result<JSONObject>() { };
        ApiClient.getInstance().fetchNatureStatus(down);
        assertEquals("failure " + HttpClient.CODE_NO_ANSWER, down.await());
    }
}

/*
 * Sends the web pages' requests to the app's server. fetchAward builds the request from the award
 * path and passes each outcome to the callback: a success wraps the parsed Award in a success
 * response, and a failure becomes an error response.
 */
package com.xm.ark.adcore.web.net;

import android.content.Context;

import com.obraren.tool.network.response.IResponse;

import unnamed.ApiUrl;
import unnamed.Callback;
import unnamed.HttpClient;
import unnamed.NetResponse;

/** The web pages' requests to the app's server. */
public class WebViewNetController {

    public static final String WEB_AWARD = "/api/web/award";

    public WebViewNetController(Context context) {
    }

    /** Asks for the browse-for-reward award; the answer comes on the main thread. */
    public void fetchAward(Callback<NetResponse<Award>> callback) {
        HttpClient.request(ApiUrl.build(WEB_AWARD)).execute(new IResponse<Award>() {
            @Override
            public void onSuccess(Award award) {
                callback.accept(NetResponse.success(award));
            }

            @Override
            public void onFailure(String code, String msg) {
                callback.accept(NetResponse.<Award>error());
            }
        });
    }
}

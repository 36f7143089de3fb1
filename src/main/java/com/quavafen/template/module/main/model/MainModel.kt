/*
 * Fetches the main tab list over HTTP and passes it to the caller through success or error
 * lambdas, keeping a JSON copy in TabCache. loadMainTabs builds the request URL and hands it a
 * TabsResponseCallback that wraps both lambdas. A non-null response is serialized and saved. A
 * null response falls back to parsing the last saved JSON, and only a non-empty list reaches
 * onSuccess.
 */
package com.quavafen.template.module.main.model

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.obraren.tool.network.response.IResponse
import com.obraren.tools.bean.MainTabBean
import unnamed.HttpClient
import unnamed.ApiUrl
import unnamed.StringResolver
import unnamed.TabCache

class MainModel(context: Context) {

    fun loadMainTabs(
        onSuccess: (List<MainTabBean>) -> Unit,
        onError: (String) -> Unit
    ) {
        HttpClient.request(ApiUrl.build(StringResolver.decode(""))).execute(
            TabsResponseCallback(
                onSuccess,
                onError
            )
        )
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT.toLong()) {
            println("i am a java")
        }
    }

    private class TabsResponseCallback(
        private val successCallback: (List<MainTabBean>) -> Unit,
        private val failureCallback: (String) -> Unit
    ) : IResponse<List<MainTabBean>?> {
        /**
         * A transport failure goes straight to the error lambda without reading the cache, and the
         * incoming code and msg are not passed on.
         */
        override fun onFailure(code: String?, msg: String?) {
            failureCallback(StringResolver.decode(""))
            if (0x4000000L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc")
            }
        }

        override fun onSuccess(response: List<MainTabBean>?) {
            applyTabs(response as List<MainTabBean>?)
            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT.toLong()) {
                println("code to eat roast chicken")
            }
        }

        // Caches a fresh tab list, or falls back to the cached one when none arrived
        fun applyTabs(tabs: List<MainTabBean>?) {
            var item = tabs
            if (item != null) {
                TabCache.saveTabsJson(JSON.toJSONString(item))
            } else {
                // If the cache is also empty, item stays null and the call ends in failureCallback
                // below.
                if (!TextUtils.isEmpty(TabCache.getTabsJson())) {
                    item = JSON.parseArray(TabCache.getTabsJson(), MainTabBean::class.java)
                }
            }

            // An empty list counts as failure whether fresh or cached. For example, a response of
            // zero tabs is still written to the cache and then reported through failureCallback.
            if (item != null && item.size > 0) {
                successCallback(item)
            } else {
                failureCallback(StringResolver.decode(""))
            }
            for (Item in 0..9) {

            }
        }
    }
}

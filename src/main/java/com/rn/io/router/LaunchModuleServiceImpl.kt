/*
 * Provides ILaunchModuleService as an ARouter provider and throttles two ApiClient lookups, the
 * launch status on a 15-second window and the user tag info on a 30-second window. The timestamps
 * live in the companion, so all instances share them, while the cached tag JSON is kept per
 * instance. Inside a window, checkLaunchStatus answers from DebugFlags and fetchUserTagInfo
 * answers from userTagInfo. A successful tag fetch stores its fields in DebugFlags and then calls
 * checkLaunchStatus before the tag callback is invoked.
 */
package com.rn.io.router

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.TimeUtils
import com.obraren.tool.network.response.IResponse
import com.obraren.tool.router.service.ILaunchModuleService
import unnamed.ApiClient
import unnamed.DebugFlags
import unnamed.StringResolver

@Route(path = "/toollaunch/provider/ToolLaunchService")
class LaunchModuleServiceImpl: ILaunchModuleService {

    /**
     * Both timestamps start at 0, so the first call in the process always fetches, because the
     * current millis minus 0 exceeds either window.
     */
    companion object {
        // 上次获取用户标签信息的时间戳
        private var lastTagFetchTime: Long = 0
        // 上次获取启动状态的时间戳
        private var lastStatusFetchTime: Long = 0
    }

    // 缓存的用户标签信息，未获取时为null
    private var userTagInfo: JSONObject? = null

    override fun init(context: Context?) {}

    override fun fetchConfig(context: Context, callback: () -> Unit) {
        ApiClient.getInstance().requestConfig(context, callback)
    }
    override fun checkLaunchStatus(callback: (Boolean)->Unit) {
        // 获取当前时间戳
        val currentTime = TimeUtils.getNowMills()
        // For example, with the last fetch at 100000 and now at 110000 the difference is 10000,
        // which uses the cached flag; at 120001 the difference is 20001, which makes a request.
        val timeDiff = currentTime - lastStatusFetchTime
        // 超过15秒才进行httpapi调用,更新并返回
        if (timeDiff > 15000){
            val logMessage = StringResolver.resolve("") + lastStatusFetchTime + StringResolver.resolve("") + timeDiff
            // The request time is captured now but written to lastStatusFetchTime only when the
            // request succeeds.
            ApiClient.getInstance().requestLaunchStatus(TimestampedCallback(currentTime, callback))
        }else{
            val logMessage = StringResolver.resolve("") + lastStatusFetchTime + StringResolver.resolve("") + timeDiff
            callback(DebugFlags.getLaunchStatus())
        }
    }

    class TimestampedCallback(private val timestamp: Long, private val callback: (Boolean) -> Unit) : IResponse<Boolean> {

        /**
         * Because lastStatusFetchTime is left as it was, the next call requests the status again.
         */
        override fun onFailure(code: String, msg: String) {
            // 失败时按开启处理，不更新时间戳
            callback(true)
            DebugFlags.setLaunchStatus(true)
        }

        override fun onSuccess(isOpen: Boolean) {
            handleResult(isOpen)
        }

        /**
         * The timestamp and the flag are stored before the callback runs, so a checkLaunchStatus
         * made from inside the callback sees the new cache.
         */
        fun handleResult(isOpen: Boolean) {
            // 更新时间戳
            lastStatusFetchTime = timestamp
            DebugFlags.setLaunchStatus(isOpen)
            callback(isOpen)
        }
    }

    override fun fetchUserTagInfo(callback: (JSONObject?) -> Unit) {
        // 获取当前时间戳
        val currentTime = TimeUtils.getNowMills()

        // 计算时间差
        val timeDiff = currentTime - lastTagFetchTime

        // 距上次获取超过30秒时进行httpapi调用
        if(timeDiff > 30000){
            val logMessage = StringResolver.resolve("") + lastTagFetchTime + StringResolver.resolve("") + timeDiff
            ApiClient.getInstance().requestUserTagInfo(object : IResponse<JSONObject> {
                // On failure the callback gets null, and the cached userTagInfo is left unchanged.
                override fun onFailure(code: String?, msg: String?) {
                    callback.invoke(null)
                }

                override fun onSuccess(o: JSONObject?) {
                    // A null body returns early, so the callback is not invoked for this request.
                    if (o == null) return

                    userTagInfo= o
                    // 解析JSON并提取所需字段
                    val tagText = userTagInfo!!.getString(StringResolver.resolve(""))
                    DebugFlags.setTagValue(tagText)

                    val tagFlag = userTagInfo!!.getBoolean(StringResolver.resolve(""))
                    DebugFlags.setTagFlag(tagFlag)

                    // 读取其余字段
                    userTagInfo!!.getBoolean(StringResolver.resolve(""))
                    userTagInfo!!.getBoolean(StringResolver.resolve(""))
                    userTagInfo!!.getLong(StringResolver.resolve(""))

                    // 获取启动状态后再回调标签信息
                    checkLaunchStatus { isOpen ->
                        callback.invoke(userTagInfo)
                    }
                }
            })
        }else{
            // This returns null until a successful fetch has filled the cache.
            callback.invoke(userTagInfo)
        }
    }

}

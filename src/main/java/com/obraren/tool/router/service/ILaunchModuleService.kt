/*
 * Every method answers through a callback rather than a return value. fetchUserTagInfo's callback
 * may be given null, as its type allows.
 */
package com.obraren.tool.router.service

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.alibaba.android.arouter.facade.template.IProvider

/** The launch module's service, found through ARouter at /toollaunch/provider/ToolLaunchService. */
interface ILaunchModuleService : IProvider {
    fun fetchConfig(context: Context, callback: () -> Unit)

    fun checkLaunchStatus(callback: (Boolean) -> Unit)

    fun fetchUserTagInfo(callback: (JSONObject?) -> Unit)
}

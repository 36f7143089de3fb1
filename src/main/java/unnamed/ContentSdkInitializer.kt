/*
 * Initializes the content SDK once per process, building a key config from resolved strings and
 * wrapping it with the debug flag into params for ContentSdk.init.
 */
package unnamed

import android.app.Application

import com.xm.ark.content.ContentSdk
import com.xm.ark.content.base.ContentKeyConfig
import com.xm.ark.content.base.ContentParams

object ContentSdkInitializer {
    private var initialized = false

    @JvmStatic
    fun init(application: Application?) {
        if (!initialized) {
            val keyConfig = ContentKeyConfig.newBuilder()
                .csjAppId(StringResolver.resolve(""))
                .csjSecureKey(StringResolver.resolve(""))
                .csjPartner(StringResolver.resolve(""))
                .build()
            val params = ContentParams.newBuilder()
                .keyConfig(keyConfig)
                .debug(DebugChecker.resolve())
                .build()
            ContentSdk.init(application, params)
            // Set only after ContentSdk.init returns, so an init that throws leaves it false and a
            // later call retries.
            initialized = true
        }
    }
}

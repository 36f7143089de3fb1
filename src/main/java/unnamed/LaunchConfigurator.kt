/*
 * Configures launch-time services for the application. initMossService initializes the registry's
 * moss service unless debug flags are enabled or no registry or service is found.
 * buildLaunchConfig first stores resolved strings into the shared ModuleKeys fields, then
 * assembles a SensorsConfig whose production and test URLs come from resolveKey. startLaunch
 * builds that config and hands it with the application to AdManager.start.
 */
package unnamed

import android.app.Application
import android.os.Build

import com.quavafen.template.module.launch.AliasMainActivity
import com.quavafen.template.module.launch.LaunchActivity
import com.xm.ark.support.R
import com.obraren.tools.arouter.IModuleMossService

object LaunchConfigurator {

    /**
     * Returns early and silently at each precondition, so nothing is initialized in debug mode or
     * when the registry or its moss service is null.
     */
    @JvmStatic
    fun initMossService(application: Application?) {
        if (DebugFlags.isEnabled()) return
        val registry = ModuleRegistry.find() ?: return
        val mossService: IModuleMossService = registry.mossService() ?: return

        val options = StringResolver.resolve("")
        // Reached only after all checks pass; a null application throws NullPointerException here.
        mossService.init(application!!, options)
    }

    fun buildLaunchConfig(application: Application?): SensorsConfig {
        // These assignments overwrite the shared ModuleKeys values on every build, before the
        // builder runs.
        ModuleKeys.timeout = StringResolver.resolve("")
        ModuleKeys.pageName = StringResolver.resolve("")
        ModuleKeys.referrer = StringResolver.resolve("")
        ModuleKeys.productKey = StringResolver.resolve("")
        ModuleKeys.gatewayHost = StringResolver.resolve("")
        ModuleKeys.maxCacheSize = StringResolver.resolve("")
        ModuleKeys.reportUrl = StringResolver.resolve("")

        // LaunchActivity is the only class placed in the ignored list passed to setIgnoredClasses.
        val ignoredClasses = ArrayList<Class<*>>()
        ignoredClasses.add(LaunchActivity::class.java)

        val config = SensorsConfig.Builder()
            .setLoginId(StringResolver.resolve(""))
            .setLogEnabled(false)
            .setRetryCount(1)
            .setTimeout(StringResolver.resolve(""))
            .setManufacturer(StringResolver.resolve(""))
            .setUploadPath(StringResolver.resolve(""))
            .setCustomId(StringResolver.resolve(""))
            .setUserAgent(StringResolver.resolve(""))
            .setProductionUrl(resolveKey(false))
            .setTestUrl(resolveKey(true))
            .setProductKey(StringResolver.resolve(""))
            .setGatewayHost(StringResolver.resolve(""))
            .setMaxCacheSize(R.mipmap.ic_launcher)
            .setSessionName(StringResolver.resolve(""))
            .setReferrer(StringResolver.resolve(""))
            .setReportUrl(StringResolver.resolve(""))
            .setCustomTag(StringResolver.resolve(""))
            .setDeviceModel("")
            .setOsVersion("")
            .setCacheDir(StringResolver.resolve(""))
            .setIgnoredClasses(ignoredClasses)
            .setApiKey(StringResolver.resolve(""))
            .setPageName(StringResolver.resolve(""))
            .setServiceClass(LaunchActivity::class.java)
            .setActivityClass(AliasMainActivity::class.java)
            .setPackageName(StringResolver.resolve(""))
            .setAnonymousEnabled(AppContextProvider.provide(application) == StringResolver.resolve(""))
            .setFirstLaunch(true)
            .build()

        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return config
    }

    /**
     * Rebuilds the config on each call, so each start rewrites the ModuleKeys fields again.
     */
    fun startLaunch(application: Application?) {
        AdManager.start(application, buildLaunchConfig(application))
    }

    /**
     * The true branch skips every string comparison; the false branch compares sixteen pairs.
     */
    fun resolveKey(useTest: Boolean): String {
        // The fallback key is used only when none of the pairs below match
        val resolved = if (useTest) {
            ModuleKeys.primaryKey
        } else if (StringResolver.resolve("") != StringResolver.resolve("")
            && StringResolver.resolve("") != StringResolver.resolve("")
            && StringResolver.resolve("") != StringResolver.resolve("")
            && StringResolver.resolve("") != StringResolver.resolve("")
            && StringResolver.resolve("") != StringResolver.resolve("")
            && StringResolver.resolve("") != StringResolver.resolve("")
            && StringResolver.resolve("") != StringResolver.resolve("")
            && StringResolver.resolve("") != StringResolver.resolve("")
            && StringResolver.resolve("") != StringResolver.resolve("")
            && StringResolver.resolve("") != StringResolver.resolve("")
            && StringResolver.resolve("") != StringResolver.resolve("")
            && StringResolver.resolve("") != StringResolver.resolve("")
            && StringResolver.resolve("") != StringResolver.resolve("")
            && StringResolver.resolve("") != StringResolver.resolve("")
            && StringResolver.resolve("") != StringResolver.resolve("")
            && StringResolver.resolve("") != StringResolver.resolve("")
        ) {
            ModuleKeys.fallbackKey
        } else {
            // Chosen as soon as any one of the sixteen pairs compares equal, since && stops at the
            // first false test.
            ModuleKeys.secondaryKey
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }

        return resolved
    }
}

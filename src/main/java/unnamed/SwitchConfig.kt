/*
 * Reads two boolean switches from SharedPrefs by fixed keys and falls back to true when a key is
 * absent. Nothing here writes them; the keys are public so the writer can use the same names.
 */
package unnamed

/**
 * The app's feature switches, as the server's config stores them in [SharedPrefs]; both are on until
 * the config turns them off.
 */
object SwitchConfig {
    const val KEY_AD_MODULE = "switch_config_ad_module"
    const val KEY_BAIDU_AD = "switch_config_baidu_ad"

    /** Whether the insert-ad rows show between the weather rows. */
    fun isAdModuleEnabled(): Boolean = SharedPrefs.getBoolean(KEY_AD_MODULE, true)

    /** Whether the Baidu news row shows at the foot of the weather list. */
    fun isBaiduAdEnabled(): Boolean = SharedPrefs.getBoolean(KEY_BAIDU_AD, true)
}

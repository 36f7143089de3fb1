/*
 * Keeps per-type facts about the daily pop-ups: an ad scene code built from the type, a last-shown
 * time stored under a key ending in the type, and an analytics event for a shown ad. Types are
 * plain ints, and a negative one has no scene.
 */
package com.weather.moss.manager

import unnamed.Analytics
import unnamed.SharedPrefs

/**
 * The daily pop-up pages by type: the ad scene each one shows its banner in, the time each was last shown,
 * and the report of a shown ad.
 */
object WeatherMossManager {

    /**
     * The type is appended to this key, so type 3 is stored under moss_last_shown_3.
     */
    private const val KEY_LAST_SHOWN = "moss_last_shown_"

    /** The ad scene of a pop-up type: one scene per type. */
    @JvmStatic
    fun sceneCodeFor(type: Int): String? = if (type < 0) null else "moss_$type"

    /** Notes that the pop-up of this type is being shown now. */
    @JvmStatic
    fun prepare(type: Int) {
        SharedPrefs.putLong(KEY_LAST_SHOWN + type, System.currentTimeMillis())
    }

    @JvmStatic
    fun reportAdShown(type: Int, sourceType: Int) {
        // The event value joins both numbers, so type 2 shown from source 5 gives 2/5.
        Analytics.reportEvent("moss_ad_shown", "$type/$sourceType")
    }
}

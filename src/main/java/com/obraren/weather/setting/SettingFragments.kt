/*
 * Aliases two settings page names to one class, so both resolve to SettingFragment3.
 */
package com.obraren.weather.setting

/** The settings pages SettingActivity names: both are the settings page the tree holds, SettingFragment3. */
typealias SettingFragment = SettingFragment3

typealias SettingFragment2 = SettingFragment3

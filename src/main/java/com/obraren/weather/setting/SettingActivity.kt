/*
 * Hosts one settings fragment in R.layout.activity_fragment, choosing SettingFragment when
 * DebugFlags reports a debug or internal-test build and SettingFragment2 otherwise. Both are
 * created with the same flags (false, true, true) and added to R.id.fragment_container.
 */
package com.obraren.weather.setting

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.obraren.tools.activity.BaseLoadingActivity
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.R
import unnamed.DebugFlags

@Route(path = "/setting/SettingActivity")
class SettingActivity : BaseLoadingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment)
        // After recreation the fragment manager restores the earlier fragment itself, so adding
        // another here would stack a second copy in the container.
        if (savedInstanceState != null) return

        if (DebugFlags.isDebugBuild() || DebugFlags.isInternalTest()) {
                val settingFragment: LayoutBaseFragment =
                SettingFragment.newInstance(false, true, true)

            supportFragmentManager.beginTransaction().add(
                R.id.fragment_container,
                settingFragment,
                ""
            ).commitAllowingStateLoss()
        } else {
            val settingFragment: LayoutBaseFragment =
                    SettingFragment2.newInstance(false, true, true)

            supportFragmentManager.beginTransaction().add(
                R.id.fragment_container,
                settingFragment,
                ""
            ).commitAllowingStateLoss()
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}

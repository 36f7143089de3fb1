/*
 * Shows LazyHomeFragment inside a generic container layout. ARouter injection runs before the
 * fragment is created. The fragment is given an action that finishes this activity and is told to
 * show its indicator before it is added.
 */
package com.obraren.greatweather.page.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.quavafen.wallpaper.realpage.home.LazyHomeFragment
import com.obraren.tools.activity.BaseLoadingActivity
import com.obraren.weather.R
import kotlinx.coroutines.launch

/**
 * 懒人home页面
 */
class LazyHomeActivity : BaseLoadingActivity() {

    /**
     * Returns early for a fragment that is already attached. The tag is the fragment's class name.
     * commitAllowingStateLoss lets the add go through even after state has been saved.
     */
    fun addFragment(fragment: Fragment) {
        if (fragment.isAdded) {

            return
        }

        val tag = fragment.javaClass.name
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, fragment, tag)
            .commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_container)
        ARouter.getInstance().inject(this)
        initFragment()
    }

    private fun initFragment() {
        lifecycleScope.launch {
            LazyHomeFragment().also {
                // When the fragment runs its pending action, this host activity closes.
                it.setPendingAction {
                    finish()
                }
                it.setIndicatorVisible(true)
                addFragment(it)
            }
        }
    }
}

/*
 * Shows a screen built only from the static FragmentMineBinding layout inflated in createBinding.
 * initView and initData are empty, so no data is loaded or bound after inflation.
 */
package com.quavafen.template.module.mine

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quavafen.template.databinding.FragmentMineBinding
import com.obraren.tool.base.fragment.AbstractFragment

class MineFragment : AbstractFragment() {

    override fun initView() {
    }

    override fun initData() {
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding {
        // Uses the single-argument inflate overload, so the container passed in is not used during
        // inflation.
        val binding = FragmentMineBinding.inflate(inflater)
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT.toLong()) {
            println("code to eat roast chicken")
        }
        return binding
    }

    /**
     * Always returns false, so this fragment never reports a back press as handled.
     */
    override fun onBackPressed(): Boolean {
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc")
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT.toLong()) {
            println("i am a java")
        }
    }
}

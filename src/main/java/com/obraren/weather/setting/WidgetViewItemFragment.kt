/*
 * Shows one of two widget preview images, chosen by an int style passed through the fragment's
 * arguments. newInstance stores the style in a Bundle, and onCreateView reads it back with a
 * default of 0, inflates the layout and calls bindImage to pick the drawable. The other lifecycle
 * overrides each forward their callback to the Sensors Analytics FragmentTrackHelper after calling
 * super, so that page views and visibility changes are recorded.
 */
package com.obraren.weather.setting

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.obraren.weather.R
import kotlin.jvm.JvmStatic
import unnamed.StringResolver

class WidgetViewItemFragment : Fragment() {

    /**
     * Defaults to 0 when no arguments are set; 0, like any value other than 1, gives the second
     * image.
     */
    private var widgetStyle = 0

    private var imageView: ImageView? = null

    companion object{
        @JvmStatic
        fun newInstance(style: Int): WidgetViewItemFragment {
            val fragment = WidgetViewItemFragment()
            val bundle = Bundle()
            // onCreateView reads the style back under a key produced the same way, so both calls
            // must stay in step.
            bundle.putInt(StringResolver.decode(""), style)
            fragment.arguments = bundle
            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.apply {
            // Read in onCreateView rather than onCreate, so the style is re-read each time the
            // view is rebuilt.
            widgetStyle = getInt(StringResolver.decode(""), 0)
        }

        val rootView = inflater.inflate(R.layout.widget_view_item_fragment_layout, container, false)
        bindImage(rootView)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return rootView
    }

    private fun bindImage(rootView: View) {
        imageView = rootView.findViewById(R.id.iv_img)
        // Only style 1 maps to phone_widget1; for example, style 2 or a missing argument (0) falls
        // through to phone_widget2.
        if (widgetStyle == 1) {
            imageView?.setImageResource(R.drawable.phone_widget1)
        } else {
            imageView?.setImageResource(R.drawable.phone_widget2)
        }
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Forwards the hidden flag, which is the visibility signal for fragments shown or hidden
        // by a transaction, since those do not get onResume or onPause.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
        for (i in 0 until 10) {
        }
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
        for (i in 0 until 10) {
        }
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
        for (i in 0 until 10) {
        }
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // setUserVisibleHint is the visibility signal ViewPager adapters send, so it is forwarded
        // to the helper as well.
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }
}

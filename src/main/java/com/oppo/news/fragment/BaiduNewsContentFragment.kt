/*
 * Shows one channel's news feed, configured by three arguments that newInstance packs into the
 * fragment's Bundle: the channel id as a string, a refresh flag and a status-bar flag.
 * onCreateView reads these back and creates the feed view. It then wraps the feed either in a
 * refresh layout or in a plain frame, and starts the first load. The feed is kept in newsView so
 * that the lifecycle callbacks can pass resume, pause and destroy on to it. It exists only from
 * onCreateView until onDestroyView.
 */
package com.oppo.news.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.baidu.mobads.sdk.api.CPUWebAdRequestParam
import com.baidu.mobads.sdk.api.CpuAdView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DeviceUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import unnamed.ActivationService

/**
 * The news of one Baidu content channel: the channel's feed view, below the status bar when asked, and
 * pull-to-refresh when enabled.
 */
class BaiduNewsContentFragment : Fragment() {

    private var newsView: CpuAdView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws if no Bundle was set, which happens when the fragment is built
        // without newInstance.
        val args = requireArguments()
        val context = inflater.context
        // Every feed event is ignored here; the listener only satisfies the feed view's
        // constructor.
        val listener = object : CpuAdView.CpuAdViewInternalStatusListener {
            override fun loadDataError(msg: String) {}
            override fun onAdClick() {}
            override fun onAdImpression(impressionAdNums: String) {}
            override fun onContentClick() {}
            override fun onContentImpression(impressionContentNums: String) {}
            override fun onLpContentStatus(data: MutableMap<String, Any>?) {}
            override fun onExitLp() {}
        }
        // A missing channel id, or one that does not parse as an Int, falls back to channel 0. For
        // example, "1022" gives 1022 and "abc" gives 0. The request parameters carry the device's
        // Android ID.
        val feed = CpuAdView(
            context, ActivationService.getInstance().baiduAppId,
            args.getString(ARG_CHANNEL)?.toIntOrNull() ?: 0,
            CPUWebAdRequestParam(DeviceUtils.getAndroidID()), listener
        )
        newsView = feed
        // With refresh on, a pull reloads the feed and closes the refresh indicator at once, not
        // when the data arrives. Load-more is off, so only pull-down acts.
        val root = if (args.getBoolean(ARG_REFRESH)) {
            SmartRefreshLayout(context).apply {
                setEnableLoadMore(false)
                setOnRefreshListener {
                    feed.requestData()
                    finishRefresh()
                }
            }
        } else {
            FrameLayout(context)
        }
        root.addView(feed)
        // The top padding equals the status bar height, which keeps the feed clear of the bar when
        // the page is drawn beneath it.
        if (args.getBoolean(ARG_STATUS_BAR)) {
            root.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        }
        // The first load starts before the view is returned, so the page does not wait for a pull.
        feed.requestData()
        return root
    }

    override fun onResume() {
        super.onResume()
        newsView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        newsView?.onPause()
    }

    override fun onDestroyView() {
        // The feed is destroyed and its reference cleared before the view goes. This means a later
        // onResume or onPause never reaches a destroyed feed until onCreateView builds a new one.
        newsView?.onDestroy()
        newsView = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_CHANNEL = "channel_id"
        private const val ARG_REFRESH = "refresh_enabled"
        private const val ARG_STATUS_BAR = "status_bar_padding"

        /**
         * Puts the arguments in a Bundle so that they survive the system recreating the fragment.
         */
        @JvmStatic
        fun newInstance(channelId: String, isRefreshEnabled: Boolean, statusBarPadding: Boolean) =
            BaiduNewsContentFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CHANNEL, channelId)
                    putBoolean(ARG_REFRESH, isRefreshEnabled)
                    putBoolean(ARG_STATUS_BAR, statusBarPadding)
                }
            }
    }
}

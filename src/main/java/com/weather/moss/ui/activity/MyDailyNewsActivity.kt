/*
 * Shows a content feed loaded through ContentSdk next to a banner ad, and closes itself when the
 * feed cannot load or shows nothing in time. initData checks the content id, then registers a
 * date-refresh receiver, starts the feed preload and the banner load in parallel, and schedules an
 * 8-second timeout. The feed and the ad meet through shared flags: the banner is shown only after
 * it has loaded and the feed has reported an impression, and whichever callback arrives second
 * triggers the show. A sound switch stores a mute-until timestamp in shared preferences, and the
 * switch state is read back from it.
 */
package com.weather.moss.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ToastUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.weather.moss.R
import com.weather.moss.databinding.WeActivityMyDailyNewsBinding
import com.weather.moss.manager.WeatherMossManager
import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.adcore.core.AdWorkerParams
import com.xm.ark.adcore.core.bean.ErrorInfo
import com.xm.ark.base.common.ad.SceneAdRequest
import com.xm.ark.content.ContentSdk
import com.xm.ark.content.base.info.InfoExpandListener
import com.xm.ark.content.base.info.InfoListener
import com.xm.ark.content.base.info.InfoLoader
import com.xm.ark.content.base.info.InfoParams

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import unnamed.StringResolver
import unnamed.ViewUtils
import unnamed.Logger
import unnamed.Analytics
import unnamed.AppConfig
import unnamed.SharedPrefs
import unnamed.Scheduler
import unnamed.AdListener

class MyDailyNewsActivity : MossBaseActivity<WeActivityMyDailyNewsBinding>() {

    private var loadFailed: Boolean = false
    /**
     * Set once the banner AdWorker reports loaded; the feed's impression callback reads it to
     * decide whether it can show the banner.
     */
    private var adLoaded: Boolean = false
    private var adWorker: AdWorker? = null
    private var bannerContainer: ViewGroup? = null // banner 广告容器
    private var interstitialAdWorker: AdWorker? = null
    private var sourceType = 0
    private var sceneCode: String? = null

    private var channelList: List<String>? = null
    private var infoLoader: InfoLoader? = null
    private var adShowRequested = false

    private var refreshReceiver: BroadcastReceiver? = null
    private var type = 0
    /**
     * Set only by the feed's onAdImpression callback; both the timeout and the banner's onAdLoaded
     * check it.
     */
    private var contentImpressed = false
    /**
     * Set in onAdShowed so that a later feed impression does not show the banner a second time.
     */
    private var adShowed = false
    /**
     * The pattern comes from a decoded string and uses the device locale; only showDateInfo uses
     * it, for tvDate.
     */
    private val dateFormat = SimpleDateFormat(StringResolver.decode(""), Locale.getDefault())
    /**
     * Recomputed from the stored mute timestamp by refreshSoundState, so the stored value wins
     * over this field.
     */
    private var soundEnabled = true

    /** 超时未展示内容则关闭 */
    private val timeoutRunnable = Runnable {
        // Only the feed's impression callback sets the flag, so a feed that loads but never
        // reports that impression is still closed.
        if (!contentImpressed) closeSelf()
    }

    override fun initView() {
        // loadBannerAd passes this container to AdWorkerParams, so the banner has no container if
        // this lookup has not run first.
        bannerContainer = findViewById(R.id.fl_banner)
    }

    @SensorsDataInstrumented
    /** 广告区域统一点击：有广告位请求弹窗则展示，否则关闭 */
    fun onAdAreaClick(v: View?) {
        // Both conditions must hold to reveal the interstitial; in every other case a click on the
        // area closes the screen.
        if (isActivityAlive() && adShowRequested) {
            // Hiding the cover also lets the back key work again, because onBackPressed ignores
            // back while the cover is visible.
            ViewUtils.hide(binding.coverLayer)
            interstitialAdWorker?.show(this)
        } else {
            closeSelf()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private fun registerReceiver() {
        // The null check keeps repeated calls from creating a second receiver.
        if (refreshReceiver == null) {
            refreshReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent?) {
                    PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
                    val action = intent?.action
                    // Only the single action added to the filter below refreshes the date labels.
                    if (StringResolver.decode("") == action) {
                        showDateInfo()
                    }
                }
            }
            val filter = IntentFilter()
            filter.addAction(StringResolver.decode(""))
            // When the activity is not alive, the receiver object is kept but never registered;
            // the try/catch in onDestroy absorbs the exception that unregistering it then raises.
            if (isActivityAlive()) {
                registerReceiver(refreshReceiver, filter)
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): WeActivityMyDailyNewsBinding {
        return WeActivityMyDailyNewsBinding.inflate(inflater)
    }

    override fun initData() {
        Logger.log(StringResolver.decode(""))
        // A missing extra gives -1; a null intent makes the !! throw.
        type = intent?.getIntExtra(StringResolver.decode(""), -1)!!
        // Type 53 reports page 146; any other value, including -1, reports 145.
        Analytics.reportPage(if (type == 53) 146 else 145)
        sceneCode = WeatherMossManager.sceneCodeFor(type)
        // Without a content id no feed can be requested, so the screen closes at once; the sound
        // switch is still set up afterwards.
        if (TextUtils.isEmpty(AppConfig.getConfigManager().contentId())) {
            Logger.log(StringResolver.decode(""))
            closeSelf()
        } else {
            WeatherMossManager.prepare(type)
            registerReceiver()
            // The feed preload and the banner load run side by side, and neither waits for the
            // other.
            preloadNews()
            loadBannerAd()
            // 8 秒内未展示则提前关闭
            Scheduler.postDelayed(timeoutRunnable, 8000)
        }
        initSoundSwitch()
    }

    /**
     * 预加载数据，成功后再取 Fragment 添加到布局。
     */
    fun preloadNews() {
        binding.contentPanel.clickArea.setOnClickListener { v -> onAdAreaClick(v) }
        Logger.log(StringResolver.decode(""))

        // Asks for pages of 10 items with a request timeout of 10000 (0x2710).
        val params = InfoParams.newBuilder(AppConfig.getConfigManager().contentId())
            .pageSize(10)
            .requestTimeout(0x2710)
            .listener(object : InfoListener {
                override fun onLoaded(loader: InfoLoader, channels: MutableList<String>?) {
                    Logger.log(StringResolver.decode(""))
                    // A null or empty channel list counts as a failed load and closes the screen.
                    if (channels.isNullOrEmpty()) {
                        loadFailed = true
                        Logger.log(StringResolver.decode(""))
                        closeSelf()
                        return
                    }
                    channelList = channels
                    infoLoader = loader
                    try {
                        Logger.log(StringResolver.decode(""))
                        // Only the first channel's fragment is shown.
                        val fragment: Fragment = infoLoader!!.loadFragment(channelList!![0])
                        supportFragmentManager.beginTransaction()
                            .add(R.id.fl_content, fragment, StringResolver.decode(""))
                            .commitAllowingStateLoss()
                        binding.contentPanel.infoContainer.visibility = View.VISIBLE
                        showDateInfo()
                    } catch (e: IllegalStateException) {
                        Logger.log(StringResolver.decode(""))
                        e.printStackTrace()
                        closeSelf()
                    }
                }

                override fun onLoadedError(msg: String) {
                    Logger.log(StringResolver.decode("") + msg)
                    closeSelf()
                }
            })
            .infoExpandListener(object : InfoExpandListener {
                override fun loadDataError(msg: String) {
                    Logger.log(StringResolver.decode("") + msg)
                }

                override fun onAdClick() {
                }

                override fun onAdImpression(msg: String) {
                    Logger.log(StringResolver.decode("") + msg)
                    contentImpressed = true
                    Analytics.reportEvent(StringResolver.decode(""), "")
                    // If the banner loaded before this impression arrived, show it now; the
                    // adShowed check keeps it from being shown twice.
                    if (adLoaded && !adShowed) {
                        adWorker?.show(this@MyDailyNewsActivity)
                    }
                }

                override fun onContentClick() {
                }

                override fun onContentImpression(msg: String) {
                    Logger.log(StringResolver.decode("") + msg)
                }
            })
            .build()
        // Starts the asynchronous preload; its results come back through the listeners built
        // above.
        ContentSdk.api().preloadInfo(this, params)
    }

    fun initSoundSwitch() {
        refreshSoundState()
        ViewUtils.setOnClick(binding.contentPanel.soundSwitch) {
            soundEnabled = !soundEnabled
            if (soundEnabled) {
                // A stored value of 0 is always in the past, so the next refreshSoundState reads
                // the sound as on.
                SharedPrefs.putLong(StringResolver.decode(""), 0L)
                Analytics.reportClick(StringResolver.decode(""))
            } else {
                // Mutes until now plus 86,400,000 ms, which is 24 hours.
                SharedPrefs.putLong(StringResolver.decode(""), System.currentTimeMillis() + 24 * 60 * 60 * 1000)
                ToastUtils.showLong(StringResolver.decode(""))
                Analytics.reportClick(StringResolver.decode(""))
            }
            refreshSoundState()
        }
    }

    private fun refreshSoundState() {
        val sharedMuteTimeStamp = SharedPrefs.getLong(StringResolver.decode(""), 0)
        // A stored 0 gives now - 0 >= 0, so sound is on; a stored now + 24h gives a negative
        // difference, so sound stays off until that moment passes.
        soundEnabled = System.currentTimeMillis() - sharedMuteTimeStamp >= 0
        binding.contentPanel.soundSwitch.setBackgroundResource(
            if (soundEnabled) R.mipmap.song_btn_open else R.mipmap.song_btn_close
        )
    }

    override fun onBackPressed() {
        // The back key is swallowed while the cover layer is visible.
        if (binding.coverLayer.visibility == View.VISIBLE) return
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.log("$this" + StringResolver.decode(""))
        adWorker?.destroy()
        // unregisterReceiver throws if the receiver was never registered, so the exception is
        // caught and logged.
        refreshReceiver?.let {
            try {
                unregisterReceiver(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun loadBannerAd() {
        val adParams = AdWorkerParams()
        adParams.setBannerContainer(bannerContainer)
        adWorker = AdWorker(this, SceneAdRequest(sceneCode), adParams)
        adWorker?.setAdListener(object : AdListener {
            override fun onAdClosed() {
                Logger.log(sceneCode.toString() + StringResolver.decode(""))
            }

            override fun onAdFailed(msg: String) {
                Logger.log(sceneCode.toString() + StringResolver.decode("") + msg)
            }

            override fun onAdLoaded() {
                Logger.log(sceneCode.toString() + StringResolver.decode(""))
                // If the feed impression has not happened yet, onAdImpression shows the banner
                // later, using adLoaded.
                if (isActivityAlive() && contentImpressed) {
                    adWorker?.show(this@MyDailyNewsActivity)
                }
                adLoaded = true
            }

            override fun onAdShowFailed(errorInfo: ErrorInfo) {
                val message: String = if (sceneCode + StringResolver.decode("") + errorInfo != null) errorInfo.message else ""
                Logger.log(message)
            }

            override fun onAdShowed() {
                // onAdImpression reads this flag to avoid a second show.
                adShowed = true
                Logger.log(sceneCode.toString() + StringResolver.decode(""))
                WeatherMossManager.reportAdShown(type, sourceType)
            }
        })
        adWorker?.load()
    }

    private fun showDateInfo() {
        binding.contentPanel.tvDate.text = dateFormat.format(Date())
        // Calendar months are zero-based, so 1 is added; for example, March 5 is shown as "3/5".
        binding.contentPanel.tvMonthDay.text = "${Calendar.getInstance().get(Calendar.MONTH) + 1}/${Calendar.getInstance().get(Calendar.DAY_OF_MONTH)}"
        // The weekday name is always in Simplified Chinese, unlike tvDate, which follows the
        // device locale.
        binding.contentPanel.tvWeekday.text = Calendar.getInstance().getDisplayName(
            Calendar.DAY_OF_WEEK,
            Calendar.LONG,
            Locale.SIMPLIFIED_CHINESE
        )
    }
}

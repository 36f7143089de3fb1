/*
 * Binds a weather-and-tools card inside a RecyclerView. bindWeather fills the city, sky
 * description, icon, update time and date labels from a Forecast15DayBean, and wires each tool
 * tile to a companion handler that opens a screen, a web page or a routed page. Building the
 * holder also sends a network request. Its ResponseCallback reads a JSON flag and, when that flag
 * is true, stores it in AppState along with a channel name. The callback checks the hosting
 * Activity's state before doing anything, and each click handler reports the tap to the Sensors
 * Analytics auto-track helper after it launches its target.
 */
package com.obraren.greatweather.page.holder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.obraren.calendar.LiveCalendarActivity
import com.obraren.greatweather.R
import com.obraren.greatweather.page.activity.CameraActivity
import com.obraren.greatweather.page.activity.CompassActivity
import com.obraren.greatweather.page.activity.GreatUtilsWebViewActivity
import com.obraren.greatweather.page.activity.SpiritActivity
import com.obraren.tool.network.response.IResponse
import com.obraren.weather.model.bean.Forecast15DayBean

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import unnamed.AppState
import unnamed.AqiIconResolver
import unnamed.NetworkClient
import unnamed.StringResolver
import unnamed.TaskExecutor

/**
 * itemView is force-unwrapped, so a null view throws during construction. The network request
 * below goes out once per holder instance, not once per bind.
 */
class GreatUtilsHolder(itemView: View?, cityName: String) : RecyclerView.ViewHolder(itemView!!) {
    init {
        // Request id 1 is paired with a callback that keeps the item view, so the response handler
        // can later reach the hosting Activity through the view's context.
        NetworkClient.getInstance()
            .request(
                1,
                GreatUtilsHolder.ResponseCallback(
                    itemView
                )
            )
    }

    @SuppressLint("")
    fun bindWeather(bean: Forecast15DayBean, cityName: String, cityCode: String) {
        itemView.findViewById<TextView>(R.id.tv_cityName)
            .setText(cityName)
        // The sky description is shown with two leading spaces; a skyconDesc of Cloudy displays as
        // "  Cloudy".
        itemView.findViewById<TextView>(R.id.tv_weather_description)
            .setText(
                StringBuilder("  ")
                    .append(bean.skyconDesc)
                    .toString()
            )
        // The icon is a resource id chosen from skyconValue, not from the description text.
        val iconResId: Int = AqiIconResolver.getIconResId(bean.skyconValue)
        itemView.findViewById<ImageView>(R.id.iv_weather)
            .setImageResource(iconResId)
        // The update time is the moment the card was bound, read from the current clock rather
        // than from any time in the bean.
        itemView.findViewById<TextView>(R.id.tv_UpdateTime).setText(
            SimpleDateFormat(StringResolver.resolve("")).format(
                Date()
            )
        )
        // Unlike getWeekdayName, this parse does not catch ParseException, so an unparseable
        // bean.date stops bindWeather before the day label and any click listener are set.
        val date =
            SimpleDateFormat(StringResolver.resolve("")).parse(bean.date)
        val formedDate = formatDate(date)
        val dayOfWeek = getWeekdayName(bean.date)
        // The day label joins the formatted date and the weekday name with two spaces between
        // them.
        itemView.findViewById<TextView>(R.id.tv_Day)
            .setText(
                "$formedDate  $dayOfWeek"
            )
        // Each tile passes this holder and the tapped view to a companion handler: the holder
        // supplies the context to launch from, and the view is what gets reported as clicked.
        itemView.findViewById<LinearLayout>(R.id.ll_compass)
            .setOnClickListener(View.OnClickListener { v: View? ->
                openCompassPage(this, v)
            })
        itemView.findViewById<LinearLayout>(R.id.ll_gradienter)
            .setOnClickListener(View.OnClickListener { v: View? ->
                openSpiritPage(this, v)
            })
        itemView.findViewById<LinearLayout>(R.id.ll_ruler)
            .setOnClickListener(View.OnClickListener { v: View? ->
                openRulerWebView(this, v)
            })
        itemView.findViewById<LinearLayout>(R.id.ll_calculator)
            .setOnClickListener(View.OnClickListener { v: View? ->
                openCalculatorWebView(this, v)
            })
        itemView.findViewById<ConstraintLayout>(R.id.cl_magnifying_glass)
            .setOnClickListener(View.OnClickListener { v: View? ->
                openCameraPage(this, v)
            })
        itemView.findViewById<ConstraintLayout>(R.id.cl_sign)
            .setOnClickListener(View.OnClickListener { v: View? ->
                openSignWebView(this, v)
            })
        itemView.findViewById<ConstraintLayout>(R.id.cl_utils_component)
            .setOnClickListener(View.OnClickListener { v: View? ->
                openUtilsWebView(this, v)
            })
        itemView.findViewById<ConstraintLayout>(R.id.cl_chuxing)
            .setOnClickListener(View.OnClickListener { v: View? ->
                openChuxingWebView(this, v)
            })
        itemView.findViewById<ConstraintLayout>(R.id.cl_utils_weather_mood)
            .setOnClickListener(View.OnClickListener { v: View? ->
                openCalendarPage(this, v)
            })
        // The radar lambda captures the cityName and cityCode given to this bind call, so a
        // rebound holder forwards the latest city.
        itemView.findViewById<ConstraintLayout>(R.id.cl_radar)
            .setOnClickListener(View.OnClickListener { v: View? ->
                openRadarRoute(
                    cityName,
                    cityCode,
                    v
                )
            })
        if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
    }

    /**
     * Uses a SimpleDateFormat in the default locale with a pattern from StringResolver; a new
     * formatter is built on every call.
     */
    fun formatDate(date: Date): String {
        val sdf = SimpleDateFormat(StringResolver.resolve(""))
        val formattedDate = sdf.format(date)
        for (i in 0..9) {}
        return formattedDate
    }

    @SuppressLint("NewApi")
    fun getWeekdayName(dateString: String): String? {
        val simpleDateFormat = SimpleDateFormat(StringResolver.resolve(""), Locale.getDefault())
        val weekdays = arrayOf<String?>(
            StringResolver.resolve(""),
            StringResolver.resolve(""),
            StringResolver.resolve(""),
            StringResolver.resolve(""),
            StringResolver.resolve(""),
            StringResolver.resolve(""),
            StringResolver.resolve("")
        )
        val calendar = Calendar.getInstance()
        try {
            // If parsing fails, the calendar keeps the current time it started with, so the method
            // returns today's weekday instead of throwing.
            calendar.setTime(simpleDateFormat.parse(dateString))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives an index from 0
        // to 6 into the seven-entry array; a Wednesday gives 4 - 1 = 3.
        var dayOfWeek = calendar[Calendar.DAY_OF_WEEK] - 1
        if (dayOfWeek < 0) {
            dayOfWeek = 0
        }
        for (i in 0..9) {}

        return weekdays[dayOfWeek]
    }

    /**
     * Holds the item view only to reach its context; neither callback changes the holder's views.
     */
    class ResponseCallback(@JvmField val view: View?) : IResponse<String> {
        override fun onSuccess(data: String?) {
            // The cast leaves an already nullable String unchanged; the payload goes straight to
            // handleData.
            handleData(data as String?)
            if (Build.BRAND == "") if (System.currentTimeMillis() < Build.VERSION.SDK_INT) println("code to eat roast chicken")
        }

        override fun onFailure(code: String, msg: String) {
            // Failures change nothing, so AppState keeps whatever values it held before.
            for (i in 0..9) {}
        }

        fun handleData(data: String?) {
            // Parsing is handed to TaskExecutor rather than run inside onSuccess; the Runnable
            // carries both the view and the payload.
            TaskExecutor.execute(Runnable { handleResponse(view, data) })
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) println("i am a java")
        }

        companion object {
            @JvmStatic
            fun handleResponse(view: View?, s: String?) {
                // 页面已销毁或正在关闭时不处理
                if (view?.context is Activity) {
                    // The response is dropped when the view's context is an Activity that is
                    // finishing or destroyed; a context that is not an Activity skips this check
                    // and processing goes on.
                    if ((view?.context as Activity).isDestroyed ||
                        (view?.context as Activity).isFinishing
                    ) {
                        if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
                        return
                    }
                }
                // The null-safe expression gives null for a null s; comparing the result with TRUE
                // makes both a null and an empty payload skip parsing.
                if ((if (s == null) null else s.length > 0) == java.lang.Boolean.TRUE) {
                    // Only a nested object under the resolved key is read. If that object is
                    // absent, jSONObject is null and disableFlag becomes null too.
                    val jSONObject = JSON.parseObject(s).getJSONObject(StringResolver.resolve(""))
                    val disableFlag = if (jSONObject == null) null else jSONObject.getBoolean(StringResolver.resolve(""))
                    if (disableFlag != null) {
                        // Only an explicit true writes to AppState; false or a missing value
                        // leaves it alone, so this path never resets cachedFlag. channelName is
                        // read from the same nested object.
                        if (disableFlag == java.lang.Boolean.TRUE) {
                            AppState.cachedFlag = true
                            AppState.channelName = jSONObject.getString(StringResolver.resolve(""))
                        }
                    }
                }
                if (Build.BRAND == "") if (System.currentTimeMillis() < Build.VERSION.SDK_INT) println("code to eat roast chicken")
            }
        }
    }

    /**
     * Each handler launches its target first and then passes the view, which may be null, to
     * trackViewOnClick.
     */
    companion object {
        @SensorsDataInstrumented
        @JvmStatic
        fun openUtilsWebView(holder: GreatUtilsHolder, view: View?) {
            // Opens the shared in-app web view activity with a URL from StringResolver. The five
            // web-view handlers differ only in the URL they resolve.
            GreatUtilsWebViewActivity.start(
                holder.itemView.getContext(),
                StringResolver.resolve("")
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
        }

        @SensorsDataInstrumented
        @JvmStatic
        fun openChuxingWebView(holder: GreatUtilsHolder, view: View?) {
            GreatUtilsWebViewActivity.start(
                holder.itemView.getContext(),
                StringResolver.resolve("")
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
        }

        @SensorsDataInstrumented
        @JvmStatic
        fun openCameraPage(holder: GreatUtilsHolder, view: View?) {
            val v: View = holder.itemView
            // An explicit intent to a local activity, built from the item view's context with no
            // extras. The camera, calendar, compass and spirit handlers all follow this pattern.
            val intent = Intent(v.getContext(), CameraActivity::class.java)
            holder.itemView.getContext().startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
        }

        @SensorsDataInstrumented
        @JvmStatic
        fun openSignWebView(holder: GreatUtilsHolder, view: View?) {
            val url: String = StringResolver.resolve("")
            GreatUtilsWebViewActivity.start(holder.itemView.getContext(), url)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
        }

        @SensorsDataInstrumented
        @JvmStatic
        fun openRadarRoute(
            cityName: String,
            cityCode: String,
            view: View?
        ) {
            // Navigates by an ARouter path instead of a class reference, attaching the city name
            // and code as string extras. This handler takes no holder because no context is passed
            // to navigation().
            ARouter.getInstance().build(StringResolver.resolve(""))
                .withString(StringResolver.resolve(""), cityName)
                .withString(StringResolver.resolve(""), cityCode)
                .withString(StringResolver.resolve(""), "")
                .navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
        }

        @SensorsDataInstrumented
        @JvmStatic
        fun openRulerWebView(holder: GreatUtilsHolder, view: View?) {
            GreatUtilsWebViewActivity.start(
                holder.itemView.getContext(),
                StringResolver.resolve("")
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            if (Build.BRAND == "") {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("code to eat roast chicken")
                }
            }
        }

        @SensorsDataInstrumented
        @JvmStatic
        fun openCalendarPage(holder: GreatUtilsHolder, view: View?) {
            val v: View = holder.itemView
            val intent = Intent(v.getContext(), LiveCalendarActivity::class.java)
            holder.itemView.getContext().startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            for (i in 0..9) {}
        }

        @SensorsDataInstrumented
        @JvmStatic
        fun openCompassPage(holder: GreatUtilsHolder, view: View?) {
            val v: View = holder.itemView
            val intent = Intent(v.getContext(), CompassActivity::class.java)
            holder.itemView.getContext().startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            for (i in 0..9) {}
        }

        @SensorsDataInstrumented
        @JvmStatic
        fun openCalculatorWebView(holder: GreatUtilsHolder, view: View?) {
            GreatUtilsWebViewActivity.start(
                holder.itemView.getContext(),
                StringResolver.resolve("")
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
        }

        @SensorsDataInstrumented
        @JvmStatic
        fun openSpiritPage(holder: GreatUtilsHolder, view: View?) {
            val v: View = holder.itemView
            val intent = Intent(v.getContext(), SpiritActivity::class.java)
            holder.itemView.getContext().startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
        }
    }
}

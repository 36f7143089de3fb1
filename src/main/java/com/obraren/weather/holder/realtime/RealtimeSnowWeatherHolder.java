/*
 * Lets callers pass early warnings without a fragment manager. The one-argument setEarlyWarnings
 * supplies the one stored at construction and forwards to the header's two-argument form, which
 * stores the list and redraws.
 */
package com.obraren.weather.holder.realtime;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.obraren.tools.bean.WPageDataBean;

import java.util.List;

/** The real-time header of the "snow" channels, a variant of {@link New2WeatherHeaderHolder}. */
public class RealtimeSnowWeatherHolder extends New2WeatherHeaderHolder {

    public RealtimeSnowWeatherHolder(@NonNull View itemView, FragmentManager fragmentManager, Context context) {
        super(itemView, fragmentManager, context);
    }

    public void setEarlyWarnings(List<WPageDataBean.EarlyWarningBean> earlyWarnings) {
        setEarlyWarnings(fragmentManager, earlyWarnings);
    }
}

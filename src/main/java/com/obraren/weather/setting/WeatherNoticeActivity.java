/*
 * Settings screen for morning and evening weather reminders, with a lock switch and a switch that
 * reflects the system notification permission. onCreate binds the views, attaches click handlers,
 * then fetches the saved reminder config, which bindConfig paints onto the switches and time
 * labels. amTimeValue and pmTimeValue are the shared state: an empty string means that reminder is
 * off, otherwise it holds the shown time text. Each switch toggle, or time change on an enabled
 * reminder, rebuilds a whole NoticeConfig from both values in submitSettings and saves it through
 * NoticeConfigRepository, rebinding the screen only when the save reports success.
 */
package com.obraren.weather.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.obraren.common.view.CommonActionBar;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.activity.BaseLoadingActivity;
import com.obraren.weather.R;

import unnamed.AppContextHolder;
import unnamed.DebugFlags;
import unnamed.EventTracker;
import unnamed.LocationHelper;
import unnamed.NoticeConfig;
import unnamed.NoticeConfigRepository;
import unnamed.StringResolver;
import unnamed.TimePickerDialog;

/**
 * Registered with ARouter under this path, so other modules open the screen by path instead of by
 * class.
 */
@Route(path = "/setting/WeatherNoticeActivity")
public class WeatherNoticeActivity extends BaseLoadingActivity {

    public CommonActionBar actionBar;
    public RelativeLayout amSwitchLayout;
    public View amSwitchView;
    public RelativeLayout amTimeLayout;
    public TextView amTimeText;
    public RelativeLayout pmSwitchLayout;
    public View pmSwitchView;
    public RelativeLayout pmTimeLayout;
    public TextView pmTimeText;
    public View lockSwitchView;
    public View notifySwitchView;

    /**
     * Both pickers are created on the first tap of their row and reused afterwards.
     */
    public TimePickerDialog pmTimePicker;
    public TimePickerDialog amTimePicker;

    /**
     * Either empty (reminder off) or hour, a resolved separator and minute, which submitSettings
     * splits back into two integers.
     */
    public String amTimeValue;
    public String pmTimeValue;

    /**
     * lockEnabled mirrors the state persisted through LocationHelper; notifyEnabled is re-read
     * from the system on each resume.
     */
    public boolean lockEnabled;
    public boolean notifyEnabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.weather_notice_activity);

        // initViews must run before setupListeners, which attaches handlers to the found views,
        // and loadConfig runs last because its callback writes into those views.
        initViews();
        setupListeners();
        loadConfig();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, so returning from the system notification settings shows the
        // current permission.
        notifyEnabled = NotificationManagerCompat.from(AppContextHolder.getInstance().getContext()).areNotificationsEnabled();
        notifySwitchView.setBackgroundResource(notifyEnabled ? R.drawable.wn_btn_open : R.drawable.wn_btn_close);
    }

    /**
     * Shows the loading dialog and hides it in every callback path; a true result rebinds the
     * screen from the config that was sent, while false or failure only shows a toast and leaves
     * the views as they are.
     */
    public final void saveConfig(NoticeConfig config) {
        showLoadingDialog();
        NoticeConfigRepository.getInstance().save(config, new IResponse<Boolean>() {
            @Override
            public void onSuccess(Boolean success) {
                if (success) {
                    applyConfig(WeatherNoticeActivity.this, config);
                } else {
                    ToastUtils.showSingleToast(WeatherNoticeActivity.this, StringResolver.resolve(""));
                }
                hideLoadingDialog();
            }

            @Override
            public void onFailure(String code, String message) {
                ToastUtils.showSingleToast(WeatherNoticeActivity.this, message);
                hideLoadingDialog();
            }
        });
    }

    /**
     * Called once from onCreate; a successful fetch fills the switches, labels and both time
     * values through applyConfig.
     */
    public final void loadConfig() {
        showLoadingDialog();
        NoticeConfigRepository.getInstance().fetch(new IResponse<NoticeConfig>() {
            @Override
            public void onSuccess(NoticeConfig config) {
                applyConfig(WeatherNoticeActivity.this, config);
                hideLoadingDialog();
            }

            @Override
            public void onFailure(String code, String message) {
                ToastUtils.showSingleToast(WeatherNoticeActivity.this, message);
                hideLoadingDialog();
            }
        });
    }

    public final void initViews() {
        actionBar = findViewById(R.id.actionbar);

        amSwitchLayout = findViewById(R.id.rl_am_trswitch_layout);
        amSwitchView = findViewById(R.id.view_am_trswitch);

        amTimeLayout = findViewById(R.id.rl_am_trchange_layout);
        amTimeText = findViewById(R.id.tv_am_trchange_time);

        pmSwitchLayout = findViewById(R.id.rl_pm_trswitch_layout);
        pmSwitchView = findViewById(R.id.view_pm_trswitch);

        pmTimeLayout = findViewById(R.id.rl_pm_trchange_layout);
        pmTimeText = findViewById(R.id.tv_pm_trchange_time);

        lockSwitchView = findViewById(R.id.view_lock_switch);

        RelativeLayout notifyLayout = findViewById(R.id.rl_notify_layout);
        notifySwitchView = findViewById(R.id.view_notify_switch);

        actionBar.initDefaultStyle();
        actionBar.setTitle(StringResolver.resolve(""));
        actionBar.setUnderLineVisibility(View.GONE);

        // The lock state is loaded only here; afterwards only the lock click handler changes it.
        lockEnabled = LocationHelper.loadLockState(WeatherNoticeActivity.this);
        lockSwitchView.setBackgroundResource(lockEnabled ? R.drawable.wn_btn_open : R.drawable.wn_btn_close);

        // These rows are made visible only when the flag check returns false; otherwise they keep
        // the visibility set in the layout.
        if (!DebugFlags.isFeatureDisabled()) {
            findViewById(R.id.rl_lock).setVisibility(View.VISIBLE);
            notifyLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void setupListeners() {
        actionBar.setBackButtonOnClickListener(v -> onBackClick(v));
        amSwitchLayout.setOnClickListener(v -> onAmSwitchClick(v));
        pmSwitchLayout.setOnClickListener(v -> onPmSwitchClick(v));
        amTimeLayout.setOnClickListener(v -> onAmTimeClick(v));
        pmTimeLayout.setOnClickListener(v -> onPmTimeClick(v));
        lockSwitchView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Flips the in-memory flag first, then persists and repaints from that new value,
                // so stored state and drawable agree.
                setLockEnabled(WeatherNoticeActivity.this, !isLockEnabled(WeatherNoticeActivity.this));
                LocationHelper.saveLockState(WeatherNoticeActivity.this, isLockEnabled(WeatherNoticeActivity.this));
                getLockSwitchView(WeatherNoticeActivity.this).setBackgroundResource(isLockEnabled(WeatherNoticeActivity.this) ? R.drawable.wn_btn_open : R.drawable.wn_btn_close);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        notifySwitchView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Only records the click; the switch drawable follows the system permission read
                // in onResume.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Static accessors take the activity explicitly; the anonymous listeners and repository
     * callbacks in this class reach its fields through them.
     */
    public static boolean isLockEnabled(WeatherNoticeActivity weatherNoticeActivity) {
        return weatherNoticeActivity.lockEnabled;
    }

    public static boolean setLockEnabled(WeatherNoticeActivity weatherNoticeActivity, boolean lockEnabled) {
        return weatherNoticeActivity.lockEnabled = lockEnabled;
    }

    public static View getLockSwitchView(WeatherNoticeActivity weatherNoticeActivity) {
        return weatherNoticeActivity.lockSwitchView;
    }

    /**
     * Entry point used by the repository callbacks to push a config onto the screen.
     */
    public static void applyConfig(WeatherNoticeActivity weatherNoticeActivity, NoticeConfig config) {
        weatherNoticeActivity.bindConfig(config);
    }

    public final void bindConfig(NoticeConfig config) {
        // Each reminder sets its switch drawable and time value independently; the two branches
        // mirror each other.
        if (config.amEnabled) {
            amSwitchView.setBackgroundResource(R.drawable.wn_btn_open);
            // Minutes up to 9 get a resolved prefix before the number and larger minutes are
            // appended as is, e.g. hour 7, minute 5 gives 7, separator, prefix, 5, while minute 10
            // gives 7, separator, 10.
            amTimeValue = config.amHour + StringResolver.resolve("") + (config.amMinute <= 9 ? StringResolver.resolve("") + config.amMinute : config.amMinute);
            amTimeText.setText(amTimeValue);
        } else {
            amSwitchView.setBackgroundResource(R.drawable.wn_btn_close);
            // The label text is left untouched, so it keeps the last time, which the switch
            // handler reuses when the reminder is turned back on.
            amTimeValue = "";
        }

        if (config.pmEnabled) {
            pmSwitchView.setBackgroundResource(R.drawable.wn_btn_open);
            pmTimeValue = config.pmHour + StringResolver.resolve("") + (config.pmMinute <= 9 ? StringResolver.resolve("") + config.pmMinute : config.pmMinute);
            pmTimeText.setText(pmTimeValue);
        } else {
            pmSwitchView.setBackgroundResource(R.drawable.wn_btn_close);
            pmTimeValue = "";
        }
    }

    @SensorsDataInstrumented
    private void onAmSwitchClick(View view) {
        // Empty means off, so the tap turns the reminder on using the time currently shown in the
        // label; otherwise it clears the value to turn it off.
        if (TextUtils.isEmpty(amTimeValue)) {
            amTimeValue = amTimeText.getText().toString();
        } else {
            amTimeValue = "";
        }
        submitSettings();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPmSwitchClick(View view) {
        if (TextUtils.isEmpty(pmTimeValue)) {
            pmTimeValue = pmTimeText.getText().toString();
        } else {
            pmTimeValue = "";
        }
        submitSettings();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // An empty time value means that reminder is switched off.
    public final void submitSettings() {
        // Starts from a fresh config, so both reminders are always sent together, not just the one
        // that changed.
        NoticeConfig config = new NoticeConfig();

        if (TextUtils.isEmpty(amTimeValue)) {
            config.amEnabled = false;
        } else {
            config.amEnabled = true;
            // Expects hour and minute joined by the same resolved separator that bindConfig and
            // the picker use; both parts must parse as integers.
            String[] pair = amTimeValue.split(StringResolver.resolve(""));
            config.amHour = Integer.parseInt(pair[0]);
            config.amMinute = Integer.parseInt(pair[1]);
            // The tracking event is sent only for a reminder that is being saved as enabled.
            EventTracker.track(StringResolver.resolve(""));
        }

        if (TextUtils.isEmpty(pmTimeValue)) {
            config.pmEnabled = false;
        } else {
            config.pmEnabled = true;
            String[] pair = pmTimeValue.split(StringResolver.resolve(""));
            config.pmHour = Integer.parseInt(pair[0]);
            config.pmMinute = Integer.parseInt(pair[1]);
            EventTracker.track(StringResolver.resolve(""));
        }

        // The screen is updated only after saveConfig succeeds, not here.
        saveConfig(config);
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onAmTimeClick(View view) {
        // The false flag passed here and true for the evening picker select how TimePickerDialog
        // behaves; its meaning lies in that class.
        if (amTimePicker == null) {
            amTimePicker = new TimePickerDialog(this, false, new TimePickerDialog.OnTimeSelectedListener() {
                @Override
                public void onTimeSelected(String[] value) {
                    // The label always shows the picked time, but it is saved only when the
                    // reminder is on; when off, the time waits in the label until the switch
                    // enables it.
                    String timeStr = value[0] + StringResolver.resolve("") + value[1];
                    amTimeText.setText(timeStr);

                    if (!TextUtils.isEmpty(amTimeValue)) {
                        amTimeValue = timeStr;
                        submitSettings();
                    }
                }
            });
        }
        amTimePicker.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPmTimeClick(View view) {
        if (pmTimePicker == null) {
            pmTimePicker = new TimePickerDialog(this, true, new TimePickerDialog.OnTimeSelectedListener() {
                @Override
                public void onTimeSelected(String[] value) {
                    String timeStr = value[0] + StringResolver.resolve("") + value[1];
                    // Same flow as the morning picker: update the label, and submit only if the
                    // evening reminder is currently enabled.
                    pmTimeText.setText(timeStr);

                    if (!TextUtils.isEmpty(pmTimeValue)) {
                        pmTimeValue = timeStr;
                        submitSettings();
                    }
                }
            });
        }
        pmTimePicker.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Static read and write access to the reminder values and labels of a given activity; each
     * setter returns the value it assigned.
     */
    public static String getAmTimeValue(WeatherNoticeActivity weatherNoticeActivity) {
        return weatherNoticeActivity.amTimeValue;
    }

    public static String setAmTimeValue(WeatherNoticeActivity weatherNoticeActivity, String amTimeValue) {
        return weatherNoticeActivity.amTimeValue = amTimeValue;
    }

    public static TextView getAmTimeText(WeatherNoticeActivity weatherNoticeActivity) {
        return weatherNoticeActivity.amTimeText;
    }

    public static String getPmTimeValue(WeatherNoticeActivity weatherNoticeActivity) {
        return weatherNoticeActivity.pmTimeValue;
    }

    public static String setPmTimeValue(WeatherNoticeActivity weatherNoticeActivity, String pmTimeValue) {
        return weatherNoticeActivity.pmTimeValue = pmTimeValue;
    }

    public static TextView getPmTimeText(WeatherNoticeActivity weatherNoticeActivity) {
        return weatherNoticeActivity.pmTimeText;
    }

    /**
     * Runs submitSettings on the given activity, sending both reminders' current values to the
     * repository.
     */
    public static void submitFromActivity(WeatherNoticeActivity weatherNoticeActivity) {
        weatherNoticeActivity.submitSettings();
    }
}

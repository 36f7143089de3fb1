package com.bytedance.sdk.dp.host.core.privacy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.bytedance.sdk.dp.utils.InnerManager;

/**
 * Stand-in for the content SDK's privacy settings page: it is started and shows its title (the
 * personal-recommend switch lives in AppSettings).
 */
public class DPPrivacySettingActivity extends Activity {

    public static void start(String sourceId, String enterFrom) {
        Context context = InnerManager.getContext();
        context.startActivity(new Intent(context, DPPrivacySettingActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("source_id", sourceId)
                .putExtra("enter_from", enterFrom));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("隐私设置");
        setContentView(title);
    }
}

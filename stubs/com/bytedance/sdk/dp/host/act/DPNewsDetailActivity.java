package com.bytedance.sdk.dp.host.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.bytedance.sdk.dp.utils.InnerManager;

import unnamed.DetailRequest;

/**
 * Stand-in for the content SDK's news detail page: it is started for a detail request and shows
 * the group it was opened for (no article renderer here).
 */
public class DPNewsDetailActivity extends Activity {

    public static final String EXTRA_GROUP_ID = "group_id";
    public static final String EXTRA_CATEGORY = "category";
    public static DetailRequest sRequest;

    /** Opens the detail page for the request. */
    public static void o00ooO0O(DetailRequest request) {
        sRequest = request;
        Context context = InnerManager.getContext();
        Intent intent = new Intent(context, DPNewsDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_GROUP_ID, request.groupId);
        intent.putExtra(EXTRA_CATEGORY, request.category);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra(EXTRA_GROUP_ID));
        setContentView(text);
    }
}

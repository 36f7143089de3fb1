/*
 * Subclass of BaseUserAdapter that only stores the view model, widget parameter and common
 * parameter map it is given; rows, counts and binding are all inherited.
 */
package com.bytedance.sdk.dp.proguard.userlist;

import com.bytedance.sdk.dp.host.core.buhomepage.viewmodel.DPHomePageViewModel;

import java.util.Map;

/**
 * The list of users the current user follows.
 */
public class FollowUserAdapter extends BaseUserAdapter {

    public final DPHomePageViewModel viewModel;
    public final Object widgetParam;
    public final Map<String, Object> commonParams;

    public FollowUserAdapter(DPHomePageViewModel viewModel, Object widgetParam, Map<String, Object> commonParams) {
        this.viewModel = viewModel;
        this.widgetParam = widgetParam;
        this.commonParams = commonParams;
    }
}

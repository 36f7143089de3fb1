package com.bytedance.sdk.dp.host.core.base;

import java.util.Map;

/**
 * Stand-in for the content SDK's other page base with a view model: the same page under its
 * other member names (getLayoutId, widgetParams, finishPage).
 */
public abstract class BaseViewModelFragment<VM extends BaseViewModel, P> extends BaseVMFragment<VM, P> {

    public P widgetParams;

    public abstract Object getLayoutId();

    @Override
    public Object getLayoutRes() {
        return getLayoutId();
    }

    @Override
    public void setParams(P params, Map<String, Object> commonParams) {
        super.setParams(params, commonParams);
        widgetParams = params;
    }

    public void finishPage() {
        closePage();
    }
}

package com.bytedance.sdk.dp.host.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import unnamed.PageFragment;

/**
 * Stand-in for the content SDK's page base with a view model: the view model (made from the
 * page's first type argument), the widget params and report params, the content view from
 * getLayoutRes, then initViews and observeData once the view is created.
 */
public abstract class BaseVMFragment<VM extends BaseViewModel, P> extends PageFragment {

    public VM viewModel;
    public P widgetParam;
    public Map<String, Object> commonParams;
    public View contentView;

    public abstract Object getLayoutRes();

    public abstract void initViews(View rootView);

    public void observeData() {
    }

    public void showLoading() {
    }

    public void hideLoading() {
    }

    /** Makes the view model before the page is shown. */
    @SuppressWarnings("unchecked")
    public void prepare() {
        if (viewModel != null) {
            return;
        }
        Type type = getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType) && type instanceof Class) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        try {
            viewModel = (VM) ((Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0]).newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("no view model for " + getClass(), e);
        }
    }

    public void setParams(P params, Map<String, Object> commonParams) {
        this.widgetParam = params;
        this.commonParams = commonParams;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Object layout = getLayoutRes();
        contentView = layout instanceof View ? (View) layout : inflater.inflate((Integer) layout, container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        observeData();
    }

    public View findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    /** Closes the page's activity. */
    public void closePage() {
        if (getHostActivity() != null) {
            getHostActivity().finish();
        }
    }
}

/*
 * Base for activities whose whole content is a view binding. Subclasses supply the binding and two
 * setup steps, and userBinding holds the result for the activity's life.
 */
package com.obraren.tool.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * An activity whose screen is a view binding: onCreate inflates it ({@link #getBinding(LayoutInflater)}, by
 * default {@link #inflateBinding(LayoutInflater)}), shows its root, then calls {@link #initView()} and
 * {@link #initData()}, in that order.
 */
public abstract class AbstractActivity<VB extends ViewBinding> extends AppCompatActivity {

    protected ViewBinding userBinding;

    @NonNull
    public abstract VB inflateBinding(@NonNull LayoutInflater inflater);

    /**
     * A hook that subclasses can override to return a different binding; by default it defers to
     * inflateBinding.
     */
    public ViewBinding getBinding(@NonNull LayoutInflater inflater) {
        return inflateBinding(inflater);
    }

    @SuppressWarnings("unchecked")
    public VB getBinding() {
        // The cast is unchecked and holds only when getBinding(LayoutInflater) returned a VB. The
        // field is null before onCreate.
        return (VB) userBinding;
    }

    public abstract void initView();

    public abstract void initData();

    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userBinding = getBinding(getLayoutInflater());
        // Content is set before initView so that views it looks up already exist.
        setContentView(userBinding.getRoot());
        initView();
        initData();
    }
}

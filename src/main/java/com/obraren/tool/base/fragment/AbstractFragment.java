/*
 * Base for fragments that build their view from a binding and run setup once that view is made.
 * The binding lives only as long as the view.
 */
package com.obraren.tool.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * A fragment whose view is a view binding ({@link #createBinding}); once the view exists,
 * {@link #initView()} and then {@link #initData()} run.
 */
public abstract class AbstractFragment extends Fragment {

    protected ViewBinding binding;

    @NonNull
    public abstract ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    public abstract void initView();

    public abstract void initData();

    /** Back was pressed on the host; true when this fragment handled it. */
    public boolean onBackPressed() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Runs each time the view is recreated, such as on return from the back stack, so binding
        // always refers to the current view.
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view. Clearing the field drops the old views, so binding is
        // null between onDestroyView and the next onCreateView.
        binding = null;
    }
}

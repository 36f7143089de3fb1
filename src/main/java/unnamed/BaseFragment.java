package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.utils.InnerManager;

/**
 * A content page that is not itself a fragment: it is shown through an androidx fragment
 * (getFragment) or a platform one (getFragment2), which create its view from getLayoutId (a
 * layout id or a view), then call initData, initView, loadData and, at the end, destroy.
 */
public abstract class BaseFragment {

    public Fragment supportFragment;
    public android.app.Fragment appFragment;
    public View rootView;

    public abstract Object getLayoutId();

    public void initData(@Nullable Bundle savedInstanceState) {
    }

    public abstract void initView(View root);

    public void loadData() {
    }

    public void destroy() {
    }

    public View findView(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    public Fragment getFragment() {
        if (supportFragment == null) {
            SupportHost host = new SupportHost();
            host.page = this;
            supportFragment = host;
        }
        return supportFragment;
    }

    public android.app.Fragment getFragment2() {
        if (appFragment == null) {
            AppHost host = new AppHost();
            host.page = this;
            appFragment = host;
        }
        return appFragment;
    }

    public Context getContext() {
        if (supportFragment != null && supportFragment.getContext() != null) {
            return supportFragment.getContext();
        }
        if (appFragment != null && appFragment.getActivity() != null) {
            return appFragment.getActivity();
        }
        return null;
    }

    /** The context of the app that hosts the page, also before the page is attached. */
    public Context getHostContext() {
        Context context = getContext();
        return context != null ? context : InnerManager.getContext();
    }

    public Resources getResources() {
        return getHostContext().getResources();
    }

    View createView(LayoutInflater inflater, ViewGroup container) {
        Object layout = getLayoutId();
        rootView = layout instanceof View ? (View) layout : inflater.inflate((Integer) layout, container, false);
        initView(rootView);
        return rootView;
    }

    public static class SupportHost extends Fragment {
        BaseFragment page;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            page.initData(savedInstanceState);
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return page.createView(inflater, container);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            page.loadData();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            page.destroy();
        }
    }

    public static class AppHost extends android.app.Fragment {
        BaseFragment page;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            page.initData(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return page.createView(inflater, container);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            page.loadData();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            page.destroy();
        }
    }
}

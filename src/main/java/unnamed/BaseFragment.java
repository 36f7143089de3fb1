/*
 * Keeps a page's state apart from the fragment that shows it: rootView, the presenter and context
 * live here, and a lazily built host fragment forwards its lifecycle into the page. The host for
 * each fragment API is created once and then reused. Pages override the empty hooks they need.
 */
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
 * layout id or a view), then call initData, initView, loadData and, at the end, destroy. Before
 * initData the page gets its presenter (createPresenter) and onCreate; the host's start is the
 * page's onStart, its resume onResume, onVisible and onShowClient, its pause onPause and
 * onInvisible, its stop onStop, the end of its view onDestroyView.
 */
public abstract class BaseFragment {

    /**
     * At most one host of each kind exists; getActivity and getContext look at the androidx host
     * first.
     */
    public Fragment supportFragment;
    public android.app.Fragment appFragment;
    public View rootView;
    /**
     * Created once in create. Because create checks for null, a second creation of the host keeps
     * the same presenter.
     */
    public BasePresenter mPresenter;
    /**
     * Set from the host's activity in create, so it is null until then.
     */
    public Context context;

    /**
     * Must return either a View or an Integer layout resource, since createView casts anything
     * that is not a View to Integer.
     */
    public abstract Object getLayoutId();

    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * A subclass that overrides initView without calling super will not get onViewCreated.
     */
    public void initView(View root) {
        onViewCreated(root);
    }

    public void onViewCreated(View root) {
    }

    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * The presenter is attached through a raw type, with this page as its view.
     */
    @SuppressWarnings("unchecked")
    void create(Context hostContext, Bundle savedInstanceState) {
        context = hostContext;
        if (mPresenter == null) {
            mPresenter = createPresenter();
            if (mPresenter != null) {
                mPresenter.attachView(this);
            }
        }
        // onCreate always runs before initData.
        onCreate(savedInstanceState);
        initData(savedInstanceState);
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onVisible() {
    }

    public void onInvisible() {
    }

    public void onShowClient() {
    }

    public void onLoadMore() {
    }

    /**
     * Returns null while neither host is attached to an activity.
     */
    public android.app.Activity getActivity() {
        if (supportFragment != null) {
            return supportFragment.getActivity();
        }
        return appFragment == null ? null : appFragment.getActivity();
    }

    public android.app.Activity getHostActivity() {
        return getActivity();
    }

    /** Lays a view (the luck pendant) over the page. */
    public void addLuckView(View view) {
        // Before createView rootView is null, so the view is silently not added.
        if (view != null && rootView instanceof ViewGroup) {
            ((ViewGroup) rootView).addView(view);
        }
    }

    public void loadData() {
    }

    /**
     * Called from the host's onViewCreated, which follows createView, so loadData always runs
     * after initView.
     */
    void viewCreated(View view, Bundle savedInstanceState) {
        loadData();
    }

    public void onDestroyView() {
    }

    public void destroy() {
    }

    /**
     * Returns null before the view exists.
     */
    public View findView(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    /**
     * Repeated calls return the same host, so the page is forwarded from only one androidx
     * fragment.
     */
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
        // Goes through getHostContext, so resources are available before the page is attached.
        return getHostContext().getResources();
    }

    /**
     * rootView is set before initView, so initView and findView can already use it.
     */
    View createView(LayoutInflater inflater, ViewGroup container) {
        Object layout = getLayoutId();
        rootView = layout instanceof View ? (View) layout : inflater.inflate((Integer) layout, container, false);
        initView(rootView);
        return rootView;
    }

    /**
     * Its page is set by getFragment. A host re-created by the framework through its no-argument
     * constructor has no page, so every forward below is skipped.
     */
    public static class SupportHost extends Fragment {
        BaseFragment page;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (page != null) {
                // The host's activity becomes the page's context.
                page.create(getActivity(), savedInstanceState);
            }
        }

        @Override
        public void onStart() {
            super.onStart();
            if (page != null) {
                page.onStart();
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            // On resume, the order is always onResume, then onVisible, then onShowClient.
            if (page != null) {
                page.onResume();
                page.onVisible();
                page.onShowClient();
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            // On pause, onPause comes before onInvisible.
            if (page != null) {
                page.onPause();
                page.onInvisible();
            }
        }

        @Override
        public void onStop() {
            super.onStop();
            if (page != null) {
                page.onStop();
            }
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // Without a page the host has no view.
            return page == null ? null : page.createView(inflater, container);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            if (page != null) {
                page.viewCreated(view, savedInstanceState);
            }
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            if (page != null) {
                // rootView is not cleared here.
                page.onDestroyView();
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (page != null) {
                // destroy runs only when the host fragment itself is destroyed.
                page.destroy();
            }
        }
    }

    /**
     * Mirrors SupportHost for the platform fragment API, with the same forwarding order.
     */
    public static class AppHost extends android.app.Fragment {
        BaseFragment page;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (page != null) {
                page.create(getActivity(), savedInstanceState);
            }
        }

        @Override
        public void onStart() {
            super.onStart();
            if (page != null) {
                page.onStart();
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            if (page != null) {
                page.onResume();
                page.onVisible();
                page.onShowClient();
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            if (page != null) {
                page.onPause();
                page.onInvisible();
            }
        }

        @Override
        public void onStop() {
            super.onStop();
            if (page != null) {
                page.onStop();
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return page == null ? null : page.createView(inflater, container);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            if (page != null) {
                page.viewCreated(view, savedInstanceState);
            }
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            if (page != null) {
                page.onDestroyView();
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (page != null) {
                page.destroy();
            }
        }
    }
}

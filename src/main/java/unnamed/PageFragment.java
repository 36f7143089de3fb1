package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.bytedance.sdk.dp.utils.InnerManager;

/**
 * A content page shown through an androidx fragment (getFragment) or a platform one
 * (getFragment2): the host passes on its life cycle, and the page is the lifecycle owner of what
 * it observes.
 */
public abstract class PageFragment implements LifecycleOwner {

    public Fragment supportFragment;
    public android.app.Fragment appFragment;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    public void onCreate(@Nullable Bundle savedInstanceState) {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    public void onResume() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    public void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    public boolean isSupportFragment() {
        return supportFragment != null;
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

    public Activity getHostActivity() {
        if (supportFragment != null) {
            return supportFragment.getActivity();
        }
        return appFragment == null ? null : appFragment.getActivity();
    }

    public Resources getResources() {
        Activity activity = getHostActivity();
        return (activity != null ? activity : InnerManager.getContext()).getResources();
    }

    public static class SupportHost extends Fragment {
        PageFragment page;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            page.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return page.onCreateView(inflater, container);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            page.onViewCreated(view, savedInstanceState);
        }

        @Override
        public void onStart() {
            super.onStart();
            page.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }

        @Override
        public void onResume() {
            super.onResume();
            page.onResume();
        }

        @Override
        public void onPause() {
            super.onPause();
            page.onPause();
        }

        @Override
        public void onStop() {
            super.onStop();
            page.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            page.onDestroyView();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            page.onDestroy();
        }
    }

    public static class AppHost extends android.app.Fragment {
        PageFragment page;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            page.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return page.onCreateView(inflater, container);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            page.onViewCreated(view, savedInstanceState);
        }

        @Override
        public void onStart() {
            super.onStart();
            page.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }

        @Override
        public void onResume() {
            super.onResume();
            page.onResume();
        }

        @Override
        public void onPause() {
            super.onPause();
            page.onPause();
        }

        @Override
        public void onStop() {
            super.onStop();
            page.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            page.onDestroyView();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            page.onDestroy();
        }
    }
}

/*
 * Connects BaseFragment's own hooks to the platform lifecycle API. Each of onCreate, onStart,
 * onResume, onPause, onStop and onDestroy sends the matching event to a LifecycleRegistry, so
 * LiveData and other observers bound to this page follow its state. createView stores the view
 * that onCreateView returns in the inherited rootView, and viewCreated passes straight to
 * onViewCreated. A subclass that overrides any of these lifecycle methods must call super, or its
 * event never reaches the registry.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A content page that makes its own view (onCreateView) and is told when it is shown
 * (onViewCreated with the saved state) and when it ends (onDestroy); the page is the lifecycle
 * owner of what it observes. It is hosted as any page base (getFragment, getFragment2).
 */
public abstract class PageFragment extends BaseFragment implements LifecycleOwner {

    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    /** The view onCreateView made. */
    @Override
    public Object getLayoutId() {
        // Null until createView has run, since rootView is only assigned there.
        return rootView;
    }

    @Override
    View createView(LayoutInflater inflater, ViewGroup container) {
        rootView = onCreateView(inflater, container);
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    void viewCreated(View view, Bundle savedInstanceState) {
        onViewCreated(view, savedInstanceState);
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public void onResume() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    @Override
    public void destroy() {
        // destroy reaches ON_DESTROY only through onDestroy. A subclass overriding onDestroy
        // without calling super leaves LiveData observers registered.
        onDestroy();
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
        // True once the inherited supportFragment field has been set.
        return supportFragment != null;
    }
}

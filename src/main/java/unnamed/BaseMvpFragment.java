package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A content page with a presenter: the presenter is made (createPresenter) and given the page
 * when its data start to load; the host fragment's resume and pause reach the page as
 * onFragmentResume, onFragmentPause and onFragmentInvisible, its end as onFragmentDestroy.
 */
public abstract class BaseMvpFragment extends BaseFragment {

    public BasePresenter presenter;

    private final LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                onFragmentResume();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                onFragmentPause();
                onFragmentInvisible();
            }
        }
    };

    public abstract Object getLayoutRes();

    public abstract BasePresenter createPresenter();

    @Override
    public Object getLayoutId() {
        return getLayoutRes();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void loadData() {
        if (presenter == null) {
            presenter = createPresenter();
            presenter.attachView(this);
        }
        if (supportFragment != null) {
            supportFragment.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    public Activity getHostActivity() {
        if (supportFragment != null) {
            return supportFragment.getActivity();
        }
        return appFragment == null ? null : appFragment.getActivity();
    }

    public void onFragmentResume() {
    }

    public void onFragmentPause() {
    }

    public void onFragmentInvisible() {
    }

    public void onFragmentDestroy() {
    }

    @Override
    public void destroy() {
        super.destroy();
        onFragmentDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}

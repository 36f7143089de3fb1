/*
 * Turns the host's lifecycle calls into empty hooks that subclasses override, and ties the page to
 * its presenter. loadData copies the base's mPresenter into presenter. destroy lets the base tear
 * down first, then runs onFragmentDestroy, then tells the presenter to drop its view.
 */
package unnamed;

/**
 * A content page with a presenter (the page base's, under this name once its data start to
 * load); the host's resume and pause reach the page as onFragmentResume, onFragmentPause and
 * onFragmentInvisible, its end as onFragmentDestroy.
 */
public abstract class BaseMvpFragment extends BaseFragment {

    public BasePresenter presenter;

    public abstract Object getLayoutRes();

    @Override
    public abstract BasePresenter createPresenter();

    @Override
    public Object getLayoutId() {
        return getLayoutRes();
    }

    @Override
    public void loadData() {
        presenter = mPresenter;
    }

    @Override
    public void onResume() {
        onFragmentResume();
    }

    @Override
    public void onPause() {
        onFragmentPause();
        onFragmentInvisible();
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
        // presenter stays null until loadData has run, so a page destroyed before loading has no
        // presenter to release here.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}

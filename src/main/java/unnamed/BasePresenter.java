/*
 * Keeps a view of any type from construction or attachView until onDestroy. deliver calls show
 * only when that view implements ContentView, and after onDestroy the view is null, so deliver
 * does nothing.
 */
package unnamed;

/**
 * The presenter of a content page: it holds its view while attached and hands it what it loads.
 */
public class BasePresenter<V> {

    public V view;

    public BasePresenter() {
    }

    public BasePresenter(V view) {
        this.view = view;
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void start() {
    }

    /** Hands loaded content to a view that shows content. */
    public void deliver(Object content) {
        if (view instanceof ContentView) {
            ((ContentView) view).show(content);
        }
    }

    public void onDestroy() {
        view = null;
    }
}

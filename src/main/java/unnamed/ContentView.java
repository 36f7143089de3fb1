/*
 * BasePresenter.deliver calls show only on views that implement this interface.
 */
package unnamed;

/**
 * A view that a ContentPresenter prepares and then fills with its content.
 */
public interface ContentView {

    void prepare();

    Object getContent();

    void show(Object content);
}

/*
 * On start, has the view prepare itself first, then hands the view's own content to the inherited
 * deliver.
 */
package unnamed;

public class ContentPresenter extends BasePresenter<ContentView> {

    public ContentPresenter(ContentView view) {
        super(view);
    }

    @Override
    public void start() {
        view.prepare();
        deliver(view.getContent());
    }


}

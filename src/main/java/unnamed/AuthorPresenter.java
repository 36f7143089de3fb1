/*
 * Each load is asynchronous and hands its result to the AuthorView attached to the presenter.
 */
package unnamed;

/**
 * The author page's loads: the author, the mixes and the videos (both paged).
 */
public abstract class AuthorPresenter extends BasePresenter<AuthorView> {

    public abstract void loadAuthor();

    public abstract void loadMixes();

    public abstract void loadVideos();
}

/*
 * Carries an author's id and new block state; post() sends this same instance on EventBus2.
 */
package unnamed;

/**
 * Posted when the user blocked or unblocked an author.
 */
public class AuthorBlockEvent extends BusEvent {
    public boolean blocked;
    public String authorId;

    public void post() {
        EventBus2.getInstance().post(this);
    }
}

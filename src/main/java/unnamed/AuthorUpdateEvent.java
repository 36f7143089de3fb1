/*
 * Immutable event: all four values are fixed in the constructor and only read afterwards, so one
 * instance can be handed to many listeners.
 */
package unnamed;

/**
 * Posted when an author's follow state (or block state) changed.
 */
public class AuthorUpdateEvent extends BusEvent {

    private final String authorId;
    private final AuthorInfo author;
    private final boolean unfollow;
    private final boolean blockEvent;

    public AuthorUpdateEvent(String authorId, AuthorInfo author, boolean unfollow, boolean blockEvent) {
        this.authorId = authorId;
        this.author = author;
        this.unfollow = unfollow;
        this.blockEvent = blockEvent;
    }

    public String getAuthorId() {
        return authorId;
    }

    public AuthorInfo getAuthor() {
        return author;
    }

    public boolean isUnfollow() {
        return unfollow;
    }

    public boolean isBlockEvent() {
        return blockEvent;
    }
}

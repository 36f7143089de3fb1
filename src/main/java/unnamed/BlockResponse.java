/*
 * Immutable once built; the one flag answers both block and unblock calls.
 */
package unnamed;

/**
 * The answer of a block or unblock: whether the author is now blocked.
 */
public class BlockResponse {
    public final boolean blocked;

    public BlockResponse(boolean blocked) {
        this.blocked = blocked;
    }
}

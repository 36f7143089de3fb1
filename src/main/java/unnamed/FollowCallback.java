/*
 * Receives one int result code per follow request.
 */
package unnamed;

/**
 * The result of a follow request: 0 when it succeeded.
 */
public interface FollowCallback {
    void onResult(int code);
}

/*
 * Sends a block or unblock of an author to the content server, with block as 1 or 0. It reports
 * back through the caller's callback. The success result is built from the requested flag, not
 * read from the server's answer.
 */
package unnamed;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * The author calls of the content server.
 */
public class AuthorApi {

    public static void blockAuthor(String authorId, final boolean block, final ApiCallback<BlockResponse> callback) {
        ContentApi.get(ContentApi.AUTHOR_BLOCK, new ApiCallback<JSONObject>() {
            @Override
            public void onApiSuccess(JSONObject json) {
                callback.onApiSuccess(new BlockResponse(block));
            }

            @Override
            public void onApiFailure(int code, String message, @Nullable JSONObject data) {
                // The server's failure data is dropped; the caller gets only the code and message.
                callback.onApiFailure(code, message, null);
            }
        }, "author_id", authorId, "block", block ? 1 : 0);
    }
}

/*
 * Generic callback with two outcomes; a failure carries a code, a message and data that may be
 * null.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * The answer of a content-server call.
 */
public interface ApiCallback<T> {

    void onApiSuccess(T data);

    void onApiFailure(int code, String message, @Nullable T data);
}

/*
 * show and showToast use the application context and the short length. showTypedToast uses the
 * given context and picks the length by type.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts for the content pages. {@code show} and {@code showToast} are one action under two names.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(Context context, String text) {
        showToast(context, text);
    }

    public static void showToast(Context context, String text) {
        // A null context shows nothing.
        if (context == null) {
            return;
        }
        // The application context does not tie the toast to the caller's activity.
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    /** A toast of a kind (a network error toast shows longer). */
    public static void showTypedToast(Context context, String text, com.bytedance.sdk.dp.DPToastType type) {
        if (context != null) {
            // Every type other than NETWORK_ERROR, null included, gets LENGTH_SHORT.
            Toast.makeText(context, text, type == com.bytedance.sdk.dp.DPToastType.NETWORK_ERROR
                    ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        }
    }
}

package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts of the content pages.
 */
public class ToastUtils {

    public static void show(Context context, String text) {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}

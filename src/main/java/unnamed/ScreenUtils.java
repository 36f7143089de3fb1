package unnamed;

import android.content.Context;

import com.bytedance.sdk.dp.utils.InnerManager;

/**
 * Screen sizes of the content pages, in pixels of the application's display.
 */
public class ScreenUtils {

    public static int dp2px(float dp) {
        return (int) (dp * InnerManager.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int spToPx(float sp) {
        return (int) (sp * InnerManager.getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}

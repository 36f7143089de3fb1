/*
 * Builds and shows the one-item dislike pop-up beneath a tapped view. The pop-up holds a single
 * reason text. Tapping that text first closes the pop-up and then runs the caller's callback. The
 * popup is returned so the caller can close it early.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.host.core.view.dislike.DPDislikeRelativeLayout;

/**
 * The dislike menu of the content cards: a pop-up under the tapped view with the "not
 * interested" reason; picking it closes the menu and calls back.
 */
public class DislikeManager {

    /**
     * Has no state, so the single instance can be shared by every card.
     */
    private static final DislikeManager INSTANCE = new DislikeManager();

    public static DislikeManager getInstance() {
        return INSTANCE;
    }

    public PopupWindow show(Activity activity, View anchor, final DPDislikeRelativeLayout.DislikeCallback callback) {
        // Returns null and shows nothing when there is no anchor or the activity is finishing.
        // Callers must accept a null popup.
        if (activity == null || activity.isFinishing() || anchor == null) {
            return null;
        }
        DPDislikeRelativeLayout menu = new DPDislikeRelativeLayout(activity);
        TextView reason = new TextView(activity);
        reason.setText(R.string.ttdp_dislike_index_dislike_text);
        menu.addView(reason);
        // The size wraps the menu's content, and the last argument makes the popup focusable.
        final PopupWindow popup = new PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        reason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is closed before the callback runs, so the callback never sees it still
                // showing.
                popup.dismiss();
                if (callback != null) {
                    callback.call();
                }
            }
        });
        // Shows the popup just below the anchor's bottom-left corner.
        popup.showAsDropDown(anchor);
        return popup;
    }
}

/*
 * Makes a header view visible and routes its clicks to a Runnable. The two calls are independent,
 * so a caller that wants both must make both.
 */
package unnamed;

import android.view.View;

/** The optional header above the 15-day page: shown on request, a tap on it asks the host to refresh. */
public final class HeaderHelper {

    private HeaderHelper() {
    }

    public static void prepare(View headerView) {
        headerView.setVisibility(View.VISIBLE);
    }

    public static void bindClick(View headerView, Runnable onClick) {
        headerView.setOnClickListener(v -> onClick.run());
    }
}

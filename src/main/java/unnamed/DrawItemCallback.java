/*
 * Defines what an ad overlay reports back to the draw feed: a tap with the view that was tapped,
 * and the list of views on which the ad is exposed. Both calls carry the ad they concern.
 */
package unnamed;

import android.view.View;

import java.util.List;

/**
 * The draw feed's side of an ad overlay: a tap on one of its click views, and the views that
 * show the ad.
 */
public interface DrawItemCallback {
    void onItemClick(View view, DrawItemModel ad);

    void onItemShow(List<View> exposureViews, DrawItemModel ad);
}

/*
 * Builds a single ad page through DrawAdapter, the same path the feed uses, and checks the card
 * holder inside it. Style 1 is checked for its small card texts, its click views and the timed big
 * card; style 2 for the small card alone. Time is driven by idling Robolectric's main looper by
 * set amounts.
 */
package com.bytedance.sdk.dp.proguard.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.dpsdk_lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import unnamed.DrawAdItem;
import unnamed.DrawAdItemHolder;
import unnamed.DrawItemModel;

/** The draw ad card, on an ad page of the draw feed. */
@RunWith(RobolectricTestRunner.class)
public class DrawAdViewHolderTest {

    /**
     * The ad texts are fixed so each view's expected text is known. The cast holds because the
     * only page, page 0, is a DrawAdItem.
     */
    static DrawAdItemHolder page(int style) {
        DrawAdItem item = new DrawAdItem();
        item.style = style;
        DrawItemModel ad = item.ad = new DrawItemModel();
        ad.name = "Shop";
        ad.description = "Cheap";
        ad.label = "Ad";
        ad.buttonText = "Buy";
        DrawAdapter adapter = new DrawAdapter(RuntimeEnvironment.getApplication(), null);
        adapter.setData(Collections.singletonList(item));
        return (DrawAdItemHolder) adapter.instantiateItem(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
    }

    @Test
    public void smallCardAlwaysAndBigCardFadesInFiveSecondsAfterProgress() {
        DrawAdItemHolder page = page(1);
        DrawAdViewHolder holder = page.cardHolder;
        View small = holder.smallCardLayout;
        assertEquals(View.VISIBLE, small.getVisibility());
        // The source view prefixes the name with @, and the description view joins description and
        // label with a space, so "Cheap" and "Ad" give "Cheap Ad".
        assertEquals("@Shop", ((TextView) small.findViewById(R.id.ttdp_draw_item_video_ad_source)).getText().toString());
        assertEquals("Cheap Ad", ((TextView) small.findViewById(R.id.ttdp_draw_item_video_ad_desc_tv)).getText().toString());
        assertEquals("Buy", ((TextView) small.findViewById(R.id.ttdp_enter_live_room_tv)).getText().toString());
        assertEquals("Shop", holder.titleText.getText().toString());
        assertEquals(5, holder.getClickViews().size());

        page.onProgress(1000, 10000);
        // Progress is reported at 1 s of 10 s. After 4.9 s the big card is still gone, and at 5.1
        // s it shows, so its delay is five seconds counted from the progress call.
        ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, holder.bigCardLayout.getVisibility());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, holder.bigCardLayout.getVisibility());
        // unbind hides the small card as well.
        holder.unbind();
        assertEquals(View.GONE, small.getVisibility());
    }

    @Test
    public void otherStylesShowOnlyTheSmallCard() {
        // With style 2 no big card layout exists, and only one view takes clicks against five in
        // style 1.
        DrawAdViewHolder holder = page(2).cardHolder;
        holder.onProgress(1000, 10000); // threw before: no big card to fade in
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertNull(holder.bigCardLayout);
        assertEquals(1, holder.getClickViews().size());
        assertEquals(View.VISIBLE, holder.smallCardLayout.getVisibility());
    }
}

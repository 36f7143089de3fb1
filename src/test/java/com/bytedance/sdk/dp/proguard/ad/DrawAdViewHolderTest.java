package com.bytedance.sdk.dp.proguard.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.dp.dpsdk_lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.DrawItemModel;

/** Job 2: the draw ad card. */
@RunWith(RobolectricTestRunner.class)
public class DrawAdViewHolderTest {

    static DrawAdViewHolder bound(int style) {
        View page = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.ttdp_item_draw_ad, null);
        DrawItemModel ad = new DrawItemModel();
        ad.name = "Shop";
        ad.description = "Cheap";
        ad.label = "Ad";
        ad.buttonText = "Buy";
        DrawAdViewHolder holder = new DrawAdViewHolder(page, null);
        holder.bind(ad, style);
        return holder;
    }

    @Test
    public void smallCardAlwaysAndBigCardFadesInFiveSecondsAfterProgress() {
        DrawAdViewHolder holder = bound(1);
        View small = holder.smallCardLayout;
        assertEquals(View.VISIBLE, small.getVisibility());
        assertEquals("@Shop", ((TextView) small.findViewById(R.id.ttdp_draw_item_video_ad_source)).getText().toString());
        assertEquals("Cheap Ad", ((TextView) small.findViewById(R.id.ttdp_draw_item_video_ad_desc_tv)).getText().toString());
        assertEquals("Buy", ((TextView) small.findViewById(R.id.ttdp_enter_live_room_tv)).getText().toString());
        assertEquals("Shop", holder.titleText.getText().toString());
        assertEquals(5, holder.getClickViews().size());

        holder.onProgress(1000, 10000);
        ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, holder.bigCardLayout.getVisibility());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, holder.bigCardLayout.getVisibility());
        holder.unbind();
        assertEquals(View.GONE, small.getVisibility());
    }

    @Test
    public void otherStylesShowOnlyTheSmallCard() {
        DrawAdViewHolder holder = bound(2);
        holder.onProgress(1000, 10000); // threw before: no big card to fade in
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertNull(holder.bigCardLayout);
        assertEquals(1, holder.getClickViews().size());
        assertEquals(View.VISIBLE, holder.smallCardLayout.getVisibility());
    }
}

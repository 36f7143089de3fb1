/*
 * Binds coupon data to the coupon overlay of the inflated draw ad layout and checks the text, the
 * visibility and the views handed to the item callback. It also shows that unbind hides the
 * overlay and that a date that does not parse leaves the validity line empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.dp.dpsdk_lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The coupon overlay of a draw ad. */
@RunWith(RobolectricTestRunner.class)
public class DrawAdCouponHolderTest {

    /**
     * A draw item with only coupon info set: threshold 99, amount 20, and the given type and
     * validity dates.
     */
    static DrawItemModel coupon(int type, String from, String to) {
        DrawItemModel ad = new DrawItemModel();
        ad.couponInfo = new DrawItemModel.CouponInfo();
        ad.couponInfo.type = type;
        ad.couponInfo.threshold = "99";
        ad.couponInfo.amount = "20";
        ad.couponInfo.validFrom = from;
        ad.couponInfo.validTo = to;
        return ad;
    }

    @Test
    public void showsTypeAmountAndReformattedValidity() {
        View page = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.ttdp_item_draw_ad, null);
        final List<Object> seen = new ArrayList<>();
        DrawAdCouponHolder holder = new DrawAdCouponHolder(page, new DrawItemCallback() {
            public void onItemClick(View view, DrawItemModel ad) { seen.add(view); }
            public void onItemShow(List<View> views, DrawItemModel ad) { seen.addAll(views); }
        });
        // Type 26 puts the threshold 99 into the type text, and dates 2024-01-05 and 2024-02-01
        // are shown with dots.
        holder.bind(coupon(26, "2024-01-05", "2024-02-01"), 0);
        assertEquals("满99可用", holder.typeView.getText().toString());
        assertEquals("20", holder.amountView.getText().toString());
        assertEquals("有效期 2024.01.05至2024.02.01", holder.expiredView.getText().toString());
        assertEquals(View.VISIBLE, holder.couponLayout.getVisibility());
        page.performClick();
        // The callback gets the coupon layout as the shown view first, then the page view on
        // click.
        assertSame(holder.couponLayout, seen.get(0)); // exposure view
        assertSame(page, seen.get(1)); // click view

        holder.unbind();
        assertEquals(View.GONE, holder.couponLayout.getVisibility());
        // type 22 has no threshold; a validity that does not parse leaves the line empty
        holder.expiredView.setText("");
        holder.bind(coupon(22, "5 Jan", "2024-02-01"), 0);
        assertEquals("无门槛", holder.typeView.getText().toString());
        assertEquals("", ((TextView) holder.expiredView).getText().toString());
    }
}

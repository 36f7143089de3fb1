/*
 * Fills and shows a coupon overlay inside a draw-feed video ad item: on bind it looks up the
 * coupon views, writes the type label, amount and validity period from the model's coupon info,
 * then makes the layout visible, and unbind hides it again. The whole item is the click target and
 * the coupon layout is the exposure target.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.utils.LG;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DrawAdCouponHolder extends BaseViewHolder2 {

    public View couponLayout;
    public View rmbView;
    public TextView amountView;
    public TextView typeView;
    public TextView expiredView;

    public DrawAdCouponHolder(View itemView, DrawItemCallback callback) {
        super(itemView, callback);
    }

    @Override
    public void onBind() {
        couponLayout = itemView.findViewById(R.id.ttdp_draw_item_video_ad_coupon_layout);
        rmbView = couponLayout.findViewById(R.id.ttdp_draw_ad_coupon_rmb);
        amountView = couponLayout.findViewById(R.id.ttdp_draw_ad_coupon_amount);
        typeView = couponLayout.findViewById(R.id.ttdp_draw_ad_coupon_type);
        expiredView = couponLayout.findViewById(R.id.ttdp_draw_ad_coupon_expired);
        // The bound model is cast to DrawItemModel; with no coupon info the method returns before
        // the layout is made visible.
        DrawItemModel data = (DrawItemModel) model;
        DrawItemModel.CouponInfo coupon = data.getCouponInfo();
        if (coupon == null) {
            return;
        }

        // Only types 22 and 26 set the label; any other type leaves whatever text the recycled
        // view already had.
        if (coupon.type == 22) {
            typeView.setText("无门槛");
        } else if (coupon.type == 26) {
            typeView.setText(String.format("满%s可用", coupon.threshold));
        }
        amountView.setText(String.valueOf(coupon.amount));

        // Dates are parsed in the dash-separated pattern and printed again dot-separated; if
        // either parse fails, the validity text is left as it was and the layout still shows.
        SimpleDateFormat oriFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SimpleDateFormat newFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
        Date dateFrom = null, dateTo = null;
        try {
            dateFrom = oriFormat.parse(coupon.validFrom);
            dateTo = oriFormat.parse(coupon.validTo);
        } catch (ParseException e) {
            LG.e("Parse coupon validity period failed: " + e);
        }
        if (dateFrom != null && dateTo != null) {
            expiredView.setText(String.format("有效期 %s至%s", newFormat.format(dateFrom), newFormat.format(dateTo)));
        }

        couponLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUnbind() {
        // Guarded because the layout is only looked up in onBind.
        if (couponLayout != null)
            couponLayout.setVisibility(View.GONE);
    }

    @Override
    public void onProgress(long progress, long total) {

    }

    @Override
    public List<View> getClickViews() {
        List<View> clickViews = new ArrayList<>();
        clickViews.add(itemView);
        return clickViews;
    }

    @Override
    public List<View> getExposureViews() {
        List<View> exposureViews = new ArrayList<>();
        exposureViews.add(couponLayout);
        return exposureViews;
    }
}

/*
 * bind stores the ad and its style and lets the subclass fill its views in onBind. Only after that
 * does it wire clicks and report exposure, so the click and exposure lists may use views set up in
 * onBind. Without a callback nothing is wired or reported.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * An overlay of a draw-feed ad page (cards, coupon). bind fills it with the ad and its style,
 * then hands its click views and exposure views to the feed's callback.
 */
public abstract class BaseViewHolder2 {

    public final View itemView;
    /** The same page view, under the name the card holders use. */
    public final View rootView;
    public final DrawItemCallback callback;
    public Object model;
    public DrawItemModel ad;
    public int style;

    public BaseViewHolder2(View itemView, DrawItemCallback callback) {
        this.itemView = itemView;
        this.rootView = itemView;
        this.callback = callback;
    }

    public void bind(DrawItemModel ad, int style) {
        // model and ad both point at the same object; model only has the Object type.
        this.model = ad;
        this.ad = ad;
        this.style = style;
        onBind();
        if (callback != null) {
            // Both list getters return empty lists by default, so a subclass that overrides
            // neither gets no click handlers and an empty exposure report.
            for (final View view : getClickViews()) {
                if (view != null) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The ad field is read when the click happens, so a click after a
                            // later bind reports the newer ad.
                            callback.onItemClick(v, BaseViewHolder2.this.ad);
                        }
                    });
                }
            }
            callback.onItemShow(getExposureViews(), ad);
        }
    }

    public void unbind() {
        onUnbind();
    }

    public abstract void onBind();

    public void onUnbind() {
    }

    public void onProgress(long progress, long total) {
    }

    public List<View> getClickViews() {
        return new ArrayList<>();
    }

    public List<View> getExposureViews() {
        return new ArrayList<>();
    }

    /** The description followed by the ad's label in smaller type. */
    public CharSequence buildDesc(Context context, String desc, String label) {
        SpannableStringBuilder sb = new SpannableStringBuilder(desc == null ? "" : desc);
        if (!TextUtils.isEmpty(label)) {
            // The span starts one past the old end, after the space that is appended next. For
            // example, desc "abc" with label "ad" gives "abc ad", and the span covers indices 4 to
            // 6.
            int start = sb.length() + 1;
            sb.append(' ').append(label);
            sb.setSpan(new RelativeSizeSpan(0.8f), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }
}

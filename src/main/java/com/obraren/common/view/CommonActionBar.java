/*
 * Title bar view that builds its children in code inside a RelativeLayout: a back button at the
 * start, a centred single-line title, a small address icon placed just after the title, and a
 * one-pixel line along the bottom. Nothing is coloured until initDefaultStyle or the colour
 * setters run, and the string-based colour setters ignore input that cannot be parsed. Sizes go
 * through dp() so they scale with screen density.
 */
package com.obraren.common.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obraren.weather.R;

/**
 * The pages' title bar: a back button on the left, the title in the middle, an address button beside the title and
 * an underline at the bottom.
 */
public class CommonActionBar extends RelativeLayout {

    private final ImageView backButton;
    private final TextView titleView;
    private final ImageView addressButton;
    private final View underLine;

    public CommonActionBar(Context context) {
        this(context, null);
    }

    public CommonActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backButton = new ImageView(context);
        backButton.setId(R.id.common_actionbar_back);
        int padding = dp(12);
        // 12 dp of padding inside a 44 dp square leaves a 20 dp area for the icon.
        backButton.setPadding(padding, padding, padding, padding);
        LayoutParams backParams = new LayoutParams(dp(44), dp(44));
        backParams.addRule(ALIGN_PARENT_START);
        backParams.addRule(CENTER_VERTICAL);
        addView(backButton, backParams);

        titleView = new TextView(context);
        // The title needs an id so the address icon can be placed END_OF it; the icon therefore
        // moves with the title's width instead of sitting at a fixed spot.
        titleView.setId(R.id.common_actionbar_title);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);

        addressButton = new ImageView(context);
        addressButton.setId(R.id.common_actionbar_address);
        addressButton.setImageResource(R.drawable.common_actionbar_address);
        LayoutParams addressParams = new LayoutParams(dp(16), dp(16));
        addressParams.addRule(END_OF, R.id.common_actionbar_title);
        addressParams.addRule(CENTER_VERTICAL);
        addressParams.setMarginStart(dp(4));
        addView(addressButton, addressParams);

        underLine = new View(context);
        underLine.setBackgroundColor(0xFFE5E5E5);
        // Height 1 is a raw pixel, not dp, so the line stays one pixel thick at any density.
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        lineParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(underLine, lineParams);

        // Supplies 48 dp only when no minimum height came from the attributes.
        if (getMinimumHeight() == 0) {
            setMinimumHeight(dp(48));
        }
    }

    /** The default look: white bar, dark title, dark back arrow. */
    public void initDefaultStyle() {
        setBackgroundColor(Color.WHITE);
        titleView.setTextColor(0xFF333333);
        backButton.setImageResource(R.drawable.common_actionbar_back);
        // Also brings the underline back if setUnderLineVisibility hid it.
        underLine.setVisibility(VISIBLE);
    }

    public void initStyle() {
        initDefaultStyle();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleColor(String color) {
        Integer parsed = parseColor(color);
        if (parsed != null) {
            titleView.setTextColor(parsed);
        }
    }

    public void setUnderLineVisibility(int visibility) {
        underLine.setVisibility(visibility);
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public void setBackButtonOnClickListener(View.OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }

    public void setActionBarBackgroundResource(int resId) {
        setBackgroundResource(resId);
    }

    public void setActionBarBackgroundColor(String color) {
        Integer parsed = parseColor(color);
        if (parsed != null) {
            setBackgroundColor(parsed);
        }
    }

    public void hideAddressBtn() {
        addressButton.setVisibility(GONE);
    }

    /** A colour such as "#ffffff"; none for an empty or unreadable one. */
    private static Integer parseColor(String color) {
        // Empty input and strings Color.parseColor rejects both give null, so callers leave the
        // current colour untouched.
        if (TextUtils.isEmpty(color)) {
            return null;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: at density 2.75, dp(12) is 33 and dp(16) is 44.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}

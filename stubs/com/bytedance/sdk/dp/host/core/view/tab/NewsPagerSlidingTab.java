package com.bytedance.sdk.dp.host.core.view.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the content SDK's tab strip: one text per page of its pager (the page titles),
 * the selected one in the selected colour with the indicator under it; a tap selects the page.
 */
public class NewsPagerSlidingTab extends LinearLayout {

    /** A tab: its id and text; a text set later shows at once. */
    public static class Tab {
        public final String id;
        private String text;
        TextView view;

        public Tab(String id, String text) {
            this.id = id;
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
            if (view != null) {
                view.setText(text);
            }
        }
    }

    private NewsViewPager pager;
    private int textSize;
    private int colorNormal = 0xff999999;
    private int colorSelected = 0xff222222;
    private int indicatorHeight;
    private float indicatorWidth;
    private final Paint indicator = new Paint();

    public NewsPagerSlidingTab(Context context) {
        this(context, null);
    }

    public NewsPagerSlidingTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    public void setTextSize(int px) {
        textSize = px;
    }

    public void setTabTextColorNormal(int color) {
        colorNormal = color;
    }

    public void setTabTextColorSelected(int color) {
        colorSelected = color;
    }

    public void setRoundCornor(boolean round) {
    }

    public void setEnableIndicatorAnim(boolean enable) {
    }

    public void setEnableScroll(boolean enable) {
    }

    public void setThreShold(int threshold) {
    }

    public void setBottomDividerColor(int color) {
    }

    public void setTabContainerGravity(int gravity) {
        setGravity(gravity);
    }

    public void setIndicatorColor(int color) {
        indicator.setColor(color);
    }

    public void setIndicatorHeight(int px) {
        indicatorHeight = px;
    }

    public void setIndicatorWidth(float px) {
        indicatorWidth = px;
        invalidate();
    }

    /** Shows one tab per page of the pager and follows its selection. */
    public void setViewPager(NewsViewPager viewPager) {
        pager = viewPager;
        removeAllViews();
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView text = new TextView(getContext());
            text.setText(pager.getAdapter().getPageTitle(i));
            if (textSize > 0) {
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            text.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            Tab tab = pager.getAdapter() instanceof TabFragmentAdapter ? ((TabFragmentAdapter) pager.getAdapter()).getTab(i) : null;
            if (tab != null) {
                tab.view = text;
            }
            addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? colorSelected : colorNormal);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pager == null || getChildCount() == 0 || indicatorHeight <= 0) {
            return;
        }
        View selected = getChildAt(Math.min(pager.getCurrentItem(), getChildCount() - 1));
        float center = (selected.getLeft() + selected.getRight()) / 2f;
        float half = (indicatorWidth > 0 ? Math.min(indicatorWidth, selected.getWidth()) : selected.getWidth()) / 4f;
        canvas.drawRect(center - half, getHeight() - indicatorHeight, center + half, getHeight(), indicator);
    }
}

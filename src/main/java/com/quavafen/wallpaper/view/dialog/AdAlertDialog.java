/*
 * A non-cancelable dialog with no title bar that shows a title, body text and a frame that can
 * host an ad view; its close icon is the only built-in way out. The constructor inflates the
 * layout and looks up the views, so setContent and addAdView can be called right after
 * construction. A close click dismisses the dialog, then notifies the optional listener, then
 * reports the click to Sensors Data analytics.
 */
package com.quavafen.wallpaper.view.dialog;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.quavafen.wallpaper.R$id;
import com.quavafen.wallpaper.R$layout;
import com.quavafen.wallpaper.R$style;

import org.jetbrains.annotations.NotNull;

public class AdAlertDialog extends AppCompatDialog
{

    public final TextView titleView;
    public final TextView contentView;
    public final ImageView closeButton;

    /**
     * Optional; when null, the close icon only dismisses.
     */
    public OnCloseListener closeListener;

    public AdAlertDialog(@NonNull @NotNull Context context)
    {
        super(context, R$style.NoBackGroundDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R$layout.dialog_alert);

        // With cancelable off, neither the back key nor a touch outside closes the dialog.
        setCancelable(false);

        titleView = findViewById(R$id.tv_title);
        contentView = findViewById(R$id.tv_content);

        closeButton = findViewById(R$id.iv_close);
        closeButton.setOnClickListener(this::onCloseClicked);
    }

    @SensorsDataInstrumented
    private void onCloseClicked(View view)
    {
        // The dialog is dismissed before the listener runs, so the listener already sees it
        // closed.
        dismiss();
        if (closeListener != null) {
            closeListener.onClose();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (System.currentTimeMillis() < (1 << 26)) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }



    public void setContent(String title, String content)
    {
        titleView.setText(title);
        contentView.setText(content);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }



    /**
     * Looked up on each call rather than cached in a field.
     */
    public final FrameLayout getAdContainer()
    {
        FrameLayout container = findViewById(R$id.dialog_ad_container);
        if (Math.floorDiv(9 << 1, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return container;
    }
    /**
     * Only a FrameLayout parent, or a subclass of one, is detached first; addView throws
     * IllegalStateException for a child that still has any other parent.
     */
    public void addAdView(ViewGroup adView)
    {
        ViewParent parent = adView.getParent();
        if (parent instanceof FrameLayout) {
            ((ViewGroup)parent).removeView(adView);
        }
        FrameLayout container = getAdContainer();
        container.addView(adView);
        // Made visible whatever its default visibility in the layout, but only once an ad view has
        // been added.
        container.setVisibility(View.VISIBLE);
        for (int i = 0; i < 10; i++) {}
    }



    public void setOnCloseListener(OnCloseListener closeListener)
    {
        this.closeListener = closeListener;
        if (System.currentTimeMillis() < (1 << 26)) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }



    /**
     * Fired only from the close icon, after dismiss.
     */
    public interface OnCloseListener {
        void onClose();
    }

}

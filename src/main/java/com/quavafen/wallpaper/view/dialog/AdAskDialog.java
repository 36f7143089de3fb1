/*
 * A non-cancelable question dialog with a title, body text, cancel and confirm buttons, a close
 * icon, a Lottie animation and a frame that can host an ad view. The constructor inflates the
 * layout, looks up every view and wires all three buttons. Each button calls the matching
 * AskListener method, dismisses the dialog and reports the click to analytics, so a caller can
 * tell cancel, close and confirm apart. setTexts fills all four labels at once, addAdView moves an
 * ad view into the container, and hideAnimation stops the animation and takes it out of the
 * layout.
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

import com.airbnb.lottie.LottieAnimationView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.quavafen.wallpaper.R$id;
import com.quavafen.wallpaper.R$layout;
import com.quavafen.wallpaper.R$style;

import org.jetbrains.annotations.NotNull;

import unnamed.AskListener;

public class AdAskDialog extends AppCompatDialog{
    
    
    public final TextView titleView;
    public final TextView contentView;
    public final TextView cancelButton;
    public final TextView confirmButton;
    public final ImageView closeButton;
    /**
     * Optional; when null, every button only dismisses.
     */
    public AskListener listener;
    public LottieAnimationView animationView;
    
    public AdAskDialog(@NonNull @NotNull Context context)
    {
        super(context, R$style.NoBackGroundDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R$layout.dialog_ask);
        
        setCancelable(false);
        
        titleView = this.findViewById(R$id.tv_title);
        contentView = this.findViewById(R$id.tv_content);
        cancelButton = this.findViewById(R$id.tv_cancel);
        confirmButton = this.findViewById(R$id.tv_confirm);
        closeButton = this.findViewById(R$id.iv_close);
    
        // Kept as a field so hideAnimation can stop it later.
        animationView = this.findViewById(R$id.lottie_view);
    
        closeButton.setOnClickListener(this::onCloseClicked);
        cancelButton.setOnClickListener(this::onCancelClicked);
        confirmButton.setOnClickListener(this::onConfirmClicked);
    }
    
    /**
     * The listener runs before dismiss, so the dialog is still showing while the callback
     * executes.
     */
    @SensorsDataInstrumented
    private void onCancelClicked(View view)
    {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
    
    /**
     * Separate from cancel: the close icon calls onClose, not onCancel.
     */
    @SensorsDataInstrumented
    private void onCloseClicked(View view)
    {
        if (listener != null) {
            listener.onClose();
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (System.currentTimeMillis() < (1 << 26)) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    
    @SensorsDataInstrumented
    private void onConfirmClicked(View view)
    {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (System.currentTimeMillis() < (1 << 26)) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    
    
    
    public void setListener(AskListener listener)
    {
        this.listener = listener;
        for (int i = 0; i < 10; i++) {}
    }
    
    /**
     * cancelAnimation stops playback, and GONE makes the view take no space in the layout.
     */
    public void hideAnimation()
    {
        animationView.cancelAnimation();
        animationView.setVisibility(View.GONE);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
    
    /**
     * All four labels are replaced on each call, so a caller changing one text must pass the
     * others again.
     */
    public void setTexts(String title, String content, String cancel, String confirm)
    {
        titleView.setText(title);
        contentView.setText(content);
        cancelButton.setText(cancel);
        confirmButton.setText(confirm);
        if (System.currentTimeMillis() < (1 << 26)) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    

    
    

    
    /**
     * Same detach step as in AdAlertDialog: only a FrameLayout parent is removed before the view
     * is added.
     */
    public void addAdView(ViewGroup adView)
    {
        ViewParent parent = adView.getParent();
        if (parent instanceof FrameLayout) {
            ((ViewGroup)parent).removeView(adView);
        }
        FrameLayout container = getAdContainer();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
        if (System.currentTimeMillis() < (1 << 26)) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    
    /**
     * Looked up on each call rather than cached.
     */
    public final FrameLayout getAdContainer()
    {
        FrameLayout adContainer = findViewById(R$id.dialog_ad_container);
        for (int i = 0; i < 10; i++) {}
        return adContainer;
    }
    
    
}

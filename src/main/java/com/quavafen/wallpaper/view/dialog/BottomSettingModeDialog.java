/*
 * A bottom sheet that lets the user apply a wallpaper to the desktop, the lock screen or both,
 * with a close icon, and logs analytics through StatsHelper. The constructor logs a show event
 * built from the type string and the preview's data, inflates the layout and wires each icon to a
 * handler that captures the same type and preview. Each of the three option handlers logs a click
 * and a selection, calls the matching ActionListener method and dismisses. The close handler logs
 * only the click and calls no listener. The preview's getData() must return a non-null record,
 * since the constructor and every handler read its fields.
 */
package com.quavafen.wallpaper.view.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.quavafen.wallpaper.R$id;
import com.quavafen.wallpaper.R$layout;
import com.quavafen.wallpaper.R$style;

import org.jetbrains.annotations.NotNull;

import unnamed.StringResolver;
import unnamed.WallpaperPreview;
import unnamed.StatsHelper;

public class BottomSettingModeDialog extends BottomSheetDialog
{

    public final ImageView closeButton;
    public final ImageView desktopButton;
    public final ImageView lockscreenButton;
    public final ImageView setAllButton;
    /**
     * Optional; when null, the option icons only log and dismiss.
     */
    public ActionListener listener;

    public BottomSettingModeDialog(@NonNull @NotNull Context context,String type, WallpaperPreview item)
    {
        
        super(context, R$style.NoBackGroundDialog);

        // Logged during construction, before any show() call, so the event is recorded even if the
        // sheet is never displayed.
        StatsHelper.trackShow(type, item.getData().getType(), item.getData().getCategoryName(), item.getData().getId(), item.getData().getTitle());
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R$layout.dialog_bottom_sheet_setting);
        
        closeButton = findViewById(R$id.iv_close);
        desktopButton = findViewById(R$id.iv_desktop);
        lockscreenButton = findViewById(R$id.iv_lockscreen);
        setAllButton = findViewById(R$id.iv_set_all);
    
        // Each lambda captures type and item, so every click is logged with the same values as the
        // show event.
        closeButton.setOnClickListener(v -> onCloseClicked(type,item,v));
        desktopButton.setOnClickListener(v -> onDesktopClicked(type,item,v));
        lockscreenButton.setOnClickListener(v -> onLockscreenClicked(type,item,v));
        setAllButton.setOnClickListener(v -> onSetAllClicked(type,item,v));
    }
    
    @SensorsDataInstrumented
    private void onLockscreenClicked(String type, WallpaperPreview item,View view)
    {
        // Stats are recorded before the listener runs and before dismiss.
        StatsHelper.trackClick(type, StringResolver.resolve(""), item.getData().getType(), item.getData().getCategoryName(), item.getData().getId(), item.getData().getTitle());
        StatsHelper.trackSelection(StringResolver.resolve(""));

        if (listener != null) {
            listener.onLockscreen();
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (System.currentTimeMillis() < (1 << 26)) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * The same sequence as the lock-screen handler: log the click, log the selection, call
     * onDesktop, then dismiss.
     */
    @SensorsDataInstrumented
    private void onDesktopClicked(String type, WallpaperPreview item,View view)
    {
        StatsHelper.trackClick(type, StringResolver.resolve(""), item.getData().getType(), item.getData().getCategoryName(), item.getData().getId(), item.getData().getTitle());
        StatsHelper.trackSelection(StringResolver.resolve(""));

        if (listener != null) {
            listener.onDesktop();
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        for (int i = 0; i < 10; i++) {}
    }
    
    /**
     * The same sequence again, ending with onSetAll.
     */
    @SensorsDataInstrumented
    private void onSetAllClicked(String type, WallpaperPreview item,View view)
    {
        StatsHelper.trackClick(type, StringResolver.resolve(""), item.getData().getType(), item.getData().getCategoryName(), item.getData().getId(), item.getData().getTitle());
        StatsHelper.trackSelection(StringResolver.resolve(""));

        if (listener != null) {
            listener.onSetAll();
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Logs only a click, with no selection event; ActionListener has no close callback, so callers
     * learn nothing of a close.
     */
    @SensorsDataInstrumented
    private void onCloseClicked(String type,WallpaperPreview item,View view)
    {
        StatsHelper.trackClick(type, StringResolver.resolve(""), item.getData().getType(), item.getData().getCategoryName(), item.getData().getId(), item.getData().getTitle());

        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
    
    
    
    /**
     * Can be set after construction because the handlers read the field only when a click happens.
     */
    public void setActionListener(ActionListener listener) {
        this.listener = listener;
        if (Math.floorDiv(90 + 30 + 6, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
    
    
    
    /**
     * Each method is called once per click on its icon, after the stats calls and before dismiss.
     */
    public interface ActionListener {
        void onSetAll();
        void onLockscreen();
        void onDesktop();
    }
    
}

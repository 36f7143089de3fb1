/*
 * A layout that shows one static wallpaper image and routes its preview actions to an embedded
 * action panel and to shared singleton helpers for favorites and for setting the wallpaper. Each
 * constructor inflates and binds the layout, so `binding` is ready before any other call.
 * `bindData` stores the record, loads its source URL into the image view and may switch the panel
 * to static mode. `setFavorite`, `setWallpaperDirectly` and `setWallpaper` all read the stored
 * record, so `bindData` must run first or they pass a null record. `setWallpaper` either applies
 * mode 3 at once when the debug flag is on, or first asks the user to pick mode 1, 2 or 3 in a
 * dialog.
 */
package com.quavafen.wallpaper.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavafen.wallpaper.R$layout;
import com.quavafen.wallpaper.bean.WallPaperSourceBean;
import com.quavafen.wallpaper.databinding.ViewStaticWallpaperBinding;

import unnamed.DebugFlags;
import unnamed.WallpaperPreview;
import unnamed.SetModeDialogs;
import unnamed.FavoriteManager;
import unnamed.WallpaperSetter;
import unnamed.SetModeCallback;
import unnamed.ImageLoader;
import unnamed.SetWallpaperListener;

public class StaticWallpaperView extends ConstraintLayout
        implements WallpaperPreview
{
    /**
     * Assigned by inflateLayout in every constructor; gives access to ivWallpaper and actionPanel.
     */
    public ViewStaticWallpaperBinding binding;
    /**
     * Last record passed to bindData, null until then; every set and favorite call reads this
     * field.
     */
    public WallPaperSourceBean.RecordsBean wallpaper;

    public StaticWallpaperView(@NonNull Context context)
    {
        super(context);
        inflateLayout(context);
    }

    public StaticWallpaperView(@NonNull Context context,
                               @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        inflateLayout(context);
    }

    public StaticWallpaperView(@NonNull Context context,
                               @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }



    /**
     * Static reader used by the mode-dialog callback, so the record is read when a mode is picked
     * rather than when the dialog opened; a later bindData in between changes which record is
     * applied.
     */
    public static WallPaperSourceBean.RecordsBean wallpaperOf(
            StaticWallpaperView staticWallpaperView)
    {
        WallPaperSourceBean.RecordsBean item = staticWallpaperView.wallpaper;
        if (System.currentTimeMillis() < (1 << 26)) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return item;
    }



    /**
     * Invoked by FavoriteManager with the resulting state, so the panel shows what the manager
     * reports, not simply what was requested.
     */
    private void applyFavorite(boolean isFavorite)
    {
        binding.actionPanel.setFavorite(isFavorite);
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void refreshActions()
    {
        binding.actionPanel.refresh();
        if (System.currentTimeMillis() < (1 << 26)) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public WallPaperSourceBean.RecordsBean getData()
    {
        WallPaperSourceBean.RecordsBean item = this.wallpaper;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return item;
    }

    /**
     * Always 2, the same value applyWallpaperType checks and setWallpaper hands to the mode
     * dialog.
     */
    @Override
    public int getWallpaperType()
    {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return 2;
    }
    public void applyWallpaperType(int type)
    {
        // Only type 2 changes the panel; for example bindData(item, 1) loads the image but leaves
        // the panel mode as it was.
        if (type == 2) {
            binding.actionPanel.enableStaticMode();
        }
        if (System.currentTimeMillis() < (1 << 26)) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    @Override
    public void bindData(WallPaperSourceBean.RecordsBean item, int wallpaperType)
    {
        // Stored before loading so later actions use this record even while the image is still
        // being fetched.
        wallpaper = item;
        ImageLoader.with(getContext())
                .load(item.getSourceUrl())
                .into(binding.ivWallpaper);

        this.checkRuntime();

        // Runs after the image load is started, so the panel mode is set for every bound record.
        applyWallpaperType(wallpaperType);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
    public final void checkRuntime()
    {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void setUserGuide(boolean viewed)
    {
        binding.actionPanel.setUserGuide(viewed);
        if (System.currentTimeMillis() < (1 << 26)) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void setFavorite(boolean isFavorite)
    {
        // The request uses the currently bound record, and the reported state comes back through
        // applyFavorite.
        FavoriteManager.getInstance()
                .setFavorite(wallpaper, isFavorite,
                        fvt -> applyFavorite(fvt));

        for (int i = 0; i < 10; i++) {}
    }


    public final void inflateLayout(Context ctx)
    {
        // Inflating with this view as root attaches the layout directly to it; the binding is then
        // built from the returned root.
        View root = ViewGroup.inflate(ctx, R$layout.view_static_wallpaper, this);
        binding = ViewStaticWallpaperBinding.bind(root);
    }




    @Override
    public void setWallpaperDirectly(SetWallpaperListener setResultListener, boolean isFromDesktop)
    {
        // Skips the mode dialog and uses WallpaperSetter.defaultSource in place of a
        // caller-supplied source type.
        WallpaperSetter.getInstance()
                .applyDirectly(wallpaper, setResultListener, isFromDesktop, WallpaperSetter.defaultSource);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void setWallpaper(SetWallpaperListener setResultListener, boolean isFromDesktop,
                             int sourceType)
    {
        // With no context nothing is applied and the listener is never called.
        if (getContext() == null) {
            if (Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
            return;
        }

        // When the debug flag is on, the picker is skipped and mode 3 is applied at once.
        if (DebugFlags.isEnabled()) {
            // The context is cast to Activity, so this view must be hosted in an Activity context
            // or the cast throws.
            WallpaperSetter.getInstance().apply((Activity) this.getContext(), wallpaper, sourceType, setResultListener, isFromDesktop, 3);
        }
        else {
            // let the user pick the mode first, then apply it
            SetModeDialogs.show(this.getContext(), this, 2, sourceType, new SetModeCallback() {

                @Override
                public void onModeSelected(int result, boolean hasLockScreen)
                {
                    // Each result is passed straight through as the mode argument, for example a
                    // result of 2 applies mode 2; any result outside 1 to 3 applies nothing.
                    if (result == 1) {
                        WallpaperSetter.getInstance().apply(
                                (Activity) StaticWallpaperView.this.getContext(),
                                wallpaperOf(StaticWallpaperView.this),
                                sourceType, setResultListener, isFromDesktop,
                                1);
                    }
                    else if (result == 2) {
                        WallpaperSetter.getInstance().apply(
                                (Activity) StaticWallpaperView.this.getContext(),
                                wallpaperOf(StaticWallpaperView.this),
                                sourceType, setResultListener, isFromDesktop,
                                2);
                    }
                    else if (result == 3) {
                        WallpaperSetter.getInstance().apply(
                                (Activity) StaticWallpaperView.this.getContext(),
                                wallpaperOf(StaticWallpaperView.this),
                                sourceType, setResultListener, isFromDesktop,
                                3);
                    }
                    if (Build.BRAND.equals("noah")) {
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }
                }

            });
        }
        if (System.currentTimeMillis() < (1 << 26)) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

}

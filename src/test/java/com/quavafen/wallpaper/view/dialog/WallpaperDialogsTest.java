/*
 * Drives three dialog types on a plain Robolectric activity and records callbacks as strings in
 * lists, so each test can assert both the order and the count of calls. The alert test adds an ad
 * view that already has a parent. The ask test opens a fresh dialog for each button and shares one
 * listener across them. The sheet test binds a static wallpaper item before building each sheet
 * around it.
 */
package com.quavafen.wallpaper.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quavafen.wallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.AskListener;

/** The reminder and ask dialogs: their texts, their ad slot and what their buttons tell. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperDialogsTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own host
     * activity.
     */
    private final Activity page = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void alertShowsTextsAndAdAndCloseCallsItsListener() {
        AdAlertDialog dialog = new AdAlertDialog(page);
        List<String> heard = new ArrayList<>();
        dialog.setOnCloseListener(() -> heard.add("close"));
        dialog.setContent("Saved", "Find it in favourites");
        FrameLayout ad = new FrameLayout(page);
        // The ad view is given a parent before addAdView, yet the dialog's container still ends up
        // holding it as child 0. Adding a view that already has a parent throws
        // IllegalStateException in addView, so addAdView has to take it out of its old parent.
        new FrameLayout(page).addView(ad);
        dialog.addAdView(ad);
        dialog.show();

        assertEquals("Saved", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertSame(ad, dialog.getAdContainer().getChildAt(0));
        assertEquals(View.VISIBLE, dialog.getAdContainer().getVisibility());
        // The close button both dismisses the dialog and calls the close listener exactly once, as
        // the single-entry list shows.
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("close"), heard);
    }

    @Test
    public void askButtonsReachTheListenerAndDismiss() {
        List<String> heard = new ArrayList<>();
        AskListener listener = new AskListener() {
            @Override public void onCancel() { heard.add("cancel"); }
            @Override public void onClose() { heard.add("close"); }
            @Override public void onConfirm() { heard.add("confirm"); }
        };
        // A new dialog is built for each button because a click dismisses it. The shared listener
        // adds one entry per pass, so the final list checks that each button reaches its own
        // callback and that none fires twice.
        for (int id : new int[]{R.id.tv_cancel, R.id.iv_close, R.id.tv_confirm}) {
            AdAskDialog dialog = new AdAskDialog(page);
            // The fourth argument becomes the confirm button's text, as the assertion below reads
            // it back.
            dialog.setTexts("Remove?", "It leaves favourites", "Keep", "Remove");
            dialog.setListener(listener);
            dialog.show();
            assertEquals("Remove", ((TextView) dialog.findViewById(R.id.tv_confirm)).getText().toString());
            dialog.findViewById(id).performClick();
            assertFalse(dialog.isShowing());
        }
        assertEquals(List.of("cancel", "close", "confirm"), heard);

        // This dialog is never shown, so its animation view and ad container exist and can be
        // checked without calling show().
        AdAskDialog quiet = new AdAskDialog(page);
        quiet.hideAnimation();
        assertEquals(View.GONE, quiet.animationView.getVisibility());
        // The ad container only has to be not VISIBLE, so either GONE or INVISIBLE passes.
        assertTrue(quiet.getAdContainer().getVisibility() != View.VISIBLE);
    }

    @Test
    public void setModeSheetReportsEachChoiceAndDismisses() {
        com.quavafen.wallpaper.realpage.details.view.real.LazyStaticWallpaperView item =
                new com.quavafen.wallpaper.realpage.details.view.real.LazyStaticWallpaperView(page, 1);
        com.quavafen.wallpaper.bean.WallPaperSourceBean.RecordsBean data =
                new com.quavafen.wallpaper.bean.WallPaperSourceBean.RecordsBean();
        // The item is bound to a type-2 record before any sheet is made, because every sheet below
        // is constructed around this same item.
        data.setType(2);
        item.bindData(data, 2);
        List<String> heard = new ArrayList<>();
        BottomSettingModeDialog.ActionListener listener = new BottomSettingModeDialog.ActionListener() {
            @Override public void onSetAll() { heard.add("both"); }
            @Override public void onLockscreen() { heard.add("lock"); }
            @Override public void onDesktop() { heard.add("desktop"); }
        };
        // Four buttons are pressed but only three callbacks are expected. The close button
        // dismisses the sheet without reporting a choice, which the missing fourth entry proves.
        for (int id : new int[]{R.id.iv_desktop, R.id.iv_lockscreen, R.id.iv_set_all, R.id.iv_close}) {
            BottomSettingModeDialog sheet = new BottomSettingModeDialog(page, "2", item);
            sheet.setActionListener(listener);
            sheet.show();
            sheet.findViewById(id).performClick();
            assertFalse(sheet.isShowing());
        }
        assertEquals(List.of("desktop", "lock", "both"), heard);
    }
}

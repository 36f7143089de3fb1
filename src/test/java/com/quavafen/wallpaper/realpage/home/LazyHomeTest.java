/*
 * Checks the lazy home in one Robolectric test. It first resolves the fragment's route through
 * ARouter, then builds LazyHomeActivity and runs queued main-looper work before looking the
 * fragment up by its class name as tag. The fragment's own view then supplies the tab strip, pager
 * and action view that the assertions read.
 */
package com.quavafen.wallpaper.realpage.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.obraren.greatweather.page.activity.LazyHomeActivity;
import com.google.android.material.tabs.TabLayout;
import com.quavafen.wallpaper.R;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The lazy home: its route, one tab in a pager that doesn't swipe, and the action view that finishes its host. */
@RunWith(RobolectricTestRunner.class)
public class LazyHomeTest {
    @Test
    public void homeShowsItsTabAndTheActionViewFinishesTheActivity() {
        Application app = RuntimeEnvironment.getApplication();
        // Both libraries get the test application before the route lookup, and ARouter must be
        // initialised before any route can be built.
        Utils.init(app);
        ARouter.init(app);
        // For a fragment route, navigation() returns a new fragment instance instead of opening a
        // page, so this instanceof check is what ties the path to LazyHomeFragment.
        assertTrue(ARouter.getInstance().build("/wallpaper/homeFragment").navigation() instanceof LazyHomeFragment);

        LazyHomeActivity activity = Robolectric.buildActivity(LazyHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The lookup uses the class name as tag, so it finds the fragment only if the activity
        // added it under exactly that tag. A null here fails at requireView below.
        LazyHomeFragment home = (LazyHomeFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(LazyHomeFragment.class.getName());
        TabLayout tabs = home.requireView().findViewById(R.id.tabLayout);
        ViewPager2 pager = home.requireView().findViewById(R.id.viewPager);
        View action = home.requireView().findViewById(R.id.actionView);

        assertEquals(1, tabs.getTabCount());
        assertEquals(1, pager.getAdapter().getItemCount());
        // With user input off, swiping cannot move the pager; with a single page, the one tab is
        // also the only content.
        assertFalse(pager.isUserInputEnabled());
        assertEquals(View.VISIBLE, action.getVisibility());
        // performClick runs the click listener on this thread, so isFinishing can be read straight
        // after without idling the looper.
        action.performClick();
        assertTrue(activity.isFinishing());
    }
}

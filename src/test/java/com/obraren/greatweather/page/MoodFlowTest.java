/*
 * Each test builds one screen of the mood flow under Robolectric and drives it with clicks, a
 * direct call or raw touch events. It then checks what the screen left behind: backgrounds,
 * adapter and indicator counts, the next started intent, the toast count or a stored flag. The
 * @Before step readies Utils and ARouter against the test application before any screen exists.
 * host() puts a fragment into a plain AppCompatActivity and idles the main looper so that its
 * posted work has run.
 */
package com.obraren.greatweather.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.obraren.greatweather.R;
import com.obraren.greatweather.page.activity.NewLazyWallpaperActivity;
import com.obraren.greatweather.page.activity.RecommendWallpaperActivity;
import com.obraren.greatweather.page.activity.SelectTheMoodActivity;
import com.obraren.greatweather.page.fragment.GreatHeartClearWallpaperFragment;
import com.obraren.greatweather.page.fragment.RecommendWallpaperItemFragment;
import com.quavafen.wallpaper.utils.MMVK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.view.MotionEvent;

import com.obraren.greatweather.page.view.CircleMenuLayout;

import java.time.Duration;

/** The mood flow: the six tiles, the mood circle's buttons and the two recommendation cards with their dots. */
@RunWith(RobolectricTestRunner.class)
public class MoodFlowTest {
    /**
     * Runs before every test, because each screen built below uses these libraries as it is
     * created.
     */
    @Before
    public void init() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        ARouter.init(app);
    }

    private static AppCompatActivity host(Fragment fragment) {
        // setup takes the host through create, start and resume, so the fragment added next
        // reaches a resumed state.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idling runs whatever the fragment posted while its view was made, so the assertions see
        // a settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void tileHighlightsAndNextWithoutAMoodToasts() {
        GreatHeartClearWallpaperFragment step1 = new GreatHeartClearWallpaperFragment();
        host(step1);
        LinearLayout tile = step1.requireView().findViewById(R.id.ll_compass);
        tile.performClick();
        // Tapping the compass tile swaps its background to great_utils_item_bg2; the shadow
        // reports which resource the drawable came from.
        assertEquals(R.drawable.great_utils_item_bg2, shadowOf(tile.getBackground()).getCreatedFromResId());

        step1.requireView().findViewById(R.id.tv_next).performClick();
        // The toast is queued through the main looper, so it is idled before counting. Exactly one
        // toast is expected even though a tile was tapped first.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void moodScreenOpensTheRecommendationAndBackFinishes() {
        // Only create, start and resume are run, which is enough for clicks to reach the views'
        // listeners.
        SelectTheMoodActivity mood = Robolectric.buildActivity(SelectTheMoodActivity.class).create().start().resume().get();
        mood.findViewById(R.id.tv_setWallpaper).performClick();
        // Robolectric does not launch the started activity; it only records the intent, which is
        // read back here.
        Intent next = shadowOf(mood).getNextStartedActivity();
        assertEquals(RecommendWallpaperActivity.class.getName(), next.getComponent().getClassName());
        mood.findViewById(R.id.iv_back).performClick();
        assertTrue(mood.isFinishing());
    }

    @Test
    public void recommendationShowsTwoCardsWithDotsAndSetsTheCurrentOne() {
        // as startActivity(context, styleKey, categoryKey) makes it; both extras go under the same hidden key
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RecommendWallpaperActivity.class).putExtra("", "calm");
        RecommendWallpaperActivity recommend = Robolectric.buildActivity(RecommendWallpaperActivity.class, start).setup().get();
        // Idling lets the pager's adapter and the indicator build before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = recommend.findViewById(R.id.fragment_container_viewpager);
        LinearLayout dots = recommend.findViewById(R.id.ll_indicator);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, dots.getChildCount());

        // asked to show a page past the dots, the indicator is rebuilt with that page's dot selected
        recommend.updateIndicatorSelection(2);
        // Asking for index 2 with only two dots grows the row to index + 1 = 3 dots, and the new
        // last dot carries the selected background get_wallpaper_text_bg.
        assertEquals(3, dots.getChildCount());
        assertEquals(R.drawable.get_wallpaper_text_bg, shadowOf(dots.getChildAt(2).getBackground()).getCreatedFromResId());

        recommend.findViewById(R.id.tv_setWallpaper).performClick();
        // Tapping set writes a true flag to MMVK before opening the preview page, and it is read
        // back under the same key.
        assertTrue(MMVK.Companion.getBoolean(""));
        Intent next = shadowOf(recommend).getNextStartedActivity();
        assertEquals(NewLazyWallpaperActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void cardShowsItsTextsAndLoadsItsImageWithThePlaceholder() {
        RecommendWallpaperItemFragment card = new RecommendWallpaperItemFragment();
        // The texts and image address are given before the card is hosted, so they are bound when
        // its view is created.
        card.setWallpaperInfo("Calm", "file:///nowhere/calm.png", "Blue skies");
        host(card);
        View view = card.requireView();
        assertEquals("Calm", ((android.widget.TextView) view.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("Blue skies", ((android.widget.TextView) view.findViewById(R.id.tv_content)).getText().toString());
        // No file exists at that address, so a non-null drawable shows that the placeholder was
        // set.
        assertNotNull(((android.widget.ImageView) view.findViewById(R.id.iv_img)).getDrawable());
    }

    @Test
    public void dragToTheRightSpinsTheCircleClockwiseUntilItStops() throws InterruptedException {
        CircleMenuLayout circle = new CircleMenuLayout(RuntimeEnvironment.getApplication());
        // Measuring exactly 300 by 300 puts the centre at 150,150, which is where the finger goes
        // down.
        int exact = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
        circle.measure(exact, exact);
        circle.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, 150, 0));
        // A real 50 ms passes between the two events, matching their event times of 0 and 50.
        Thread.sleep(50);
        circle.onTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 250, 150, 0));
        assertTrue(circle.isClockwise);
        assertTrue(circle.velocity > 0);
        // Sixty seconds of looper time lets the spin decay. It must end with velocity within 1 of
        // zero, a negative angle and an angle that is a multiple of 6.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(0, circle.velocity, 1);
        assertTrue(circle.currentAngle < 0);
        assertEquals(0, circle.currentAngle % 6);
    }
}

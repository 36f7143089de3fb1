/*
 * Builds ad workers through AdWorkerFactory on a plain activity and records listener callbacks in
 * one shared list, so the final assertion fixes the order of events across both workers. The
 * filled position loads, then the empty one fails to load and then fails to show.
 */
package com.xm.ark.adcore.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.xm.ark.adcore.core.bean.ErrorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdListenerAdapter;
import unnamed.AdWorkerFactory;

/** A page's ad worker: a filled position becomes ready and shows in its container; an empty one fails. */
@RunWith(RobolectricTestRunner.class)
public class AdWorkerTest {
    private final Activity page = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> heard = new ArrayList<>();
    /**
     * Only these three callbacks add entries, so the exact final list also proves that none of
     * them fired more than once.
     */
    private final AdListenerAdapter listener = new AdListenerAdapter() {
        @Override public void onAdLoaded() { heard.add("loaded"); }
        @Override public void onAdFailed(String msg) { heard.add("failed"); }
        @Override public void onAdShowFailed(ErrorInfo errorInfo) { heard.add("showFailed"); }
    };

    @Test
    public void filledPositionShowsInItsContainerAndEmptyOneFails() {
        FrameLayout container = new FrameLayout(page);
        AdWorker worker = AdWorkerFactory.create(page, container, "1001", listener);
        worker.load();
        // Loading completes through main-looper work, so the looper is idled before isReady is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(worker.isReady());
        worker.show(page);
        // show puts exactly one view into the banner container held in the worker's params.
        assertEquals(1, worker.getParams().getBannerContainer().getChildCount());

        // An empty position id loads no ad: load reports failed, and show on a worker that is not
        // ready reports showFailed.
        AdWorker empty = AdWorkerFactory.create(page, new FrameLayout(page), "", listener);
        empty.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(empty.isReady());
        empty.show(page);
        assertEquals(List.of("loaded", "failed", "showFailed"), heard);
    }
}

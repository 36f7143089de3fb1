/*
 * Tests PlayerController, which drives a MediaPlayer from its own looper thread, and
 * VideoPauseHandler acting on it. playing registers a 5000 ms fake media file, prepares the
 * controller and pumps both loopers; run idles the player thread and then the main looper three
 * times, since commands and callbacks pass between the two. The state checks read
 * ShadowMediaPlayer's view of the real player.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The player on its own thread, and the pause handler of a video ad. */
@RunWith(RobolectricTestRunner.class)
public class PlayerControllerTest {
    private static PlayerController playing() {
        // MediaInfo takes a duration of 5000 ms and a preparation delay of 0, so preparing
        // completes as soon as the loopers are idled.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("ad.mp4"), new ShadowMediaPlayer.MediaInfo(5000, 0));
        PlayerController controller = new PlayerController();
        controller.dataSource = "ad.mp4";
        controller.prepare();
        run(controller);
        return controller;
    }

    private static void run(PlayerController controller) {
        // Three rounds of both loopers let work posted from one thread to the other, and back, run
        // before the caller checks state.
        for (int i = 0; i < 3; i++) {
            shadowOf(controller.thread.getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void playsLoopsAndThePauseHandlerPausesSeeksAndReleasesIt() throws Exception {
        PlayerController controller = playing();
        ShadowMediaPlayer player = shadowOf(controller.player);
        assertEquals(State.STARTED, player.getState());
        controller.pause();
        run(controller);
        assertEquals(State.PAUSED, player.getState());
        controller.start();
        player.setCurrentPosition(5000);
        // Completing at 5000 ms restarts playback from position 0, which the next asserts show as
        // looping.
        player.invokeCompletionListener();
        run(controller);
        assertEquals(State.STARTED, player.getState());
        assertEquals(0, controller.getCurrentPosition());

        List<Integer> events = new ArrayList<>();
        controller.setEventListener((event, data) -> events.add(event));
        player.setCurrentPosition(3000);
        VideoPauseHandler pauseHandler = new VideoPauseHandler(controller);
        // With a live player, handle returns true, seeks to one millisecond before the current
        // 3000 ms, then releases the controller.
        assertTrue(pauseHandler.handle(new AdEvent(0)));
        assertEquals(2999, player.getPendingSeek());
        // The two-second limit makes a thread that never ends fail the next assert instead of
        // hanging the run.
        controller.thread.join(2000);
        assertFalse(controller.thread.isAlive()); // released: the thread ends
        assertEquals(State.END, player.getState());
        assertFalse(controller.isPlaying());
        // Release reports exactly one event, 521, to the listener.
        assertEquals(Collections.singletonList(521), events);
        // Once released, the handler declines the event.
        assertFalse(pauseHandler.handle(new AdEvent(0)));
    }

    @Test
    public void aStoppedPlayerWaitsForANewPrepare() {
        PlayerController controller = playing();
        ShadowMediaPlayer player = shadowOf(controller.player);
        controller.stop();
        run(controller);
        assertEquals(State.STOPPED, player.getState());
        // Start after stop leaves the player STOPPED; only a new prepare can bring it back.
        controller.start();
        run(controller);
        assertEquals(State.STOPPED, player.getState());
    }
}

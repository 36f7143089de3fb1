/*
 * Runs a task repeatedly on a Handler, with the first delay chosen by a flag kept in shared
 * preferences. Before the flag is saved, the first run comes after intervalMillis and saves it.
 * Once the flag is saved, the first run comes after delayMillis. Each run then repeats every
 * delayMillis until stop removes the pending runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.xm.ark.base.utils.sp.SharePrefenceUtils;

public class RepeatTaskScheduler {

    /**
     * Built with the no-argument Handler constructor, so it uses the Looper of the thread that
     * creates the scheduler.
     */
    public Handler handler = new TickHandler();
    public Runnable task;
    public long intervalMillis, delayMillis;
    public boolean running;
    public boolean savedFlag;

    public SharePrefenceUtils prefs = new SharePrefenceUtils(
            AppConfigProvider.getContext()
            , TextHelper.decode("")
    );

    public RepeatTaskScheduler() {
        savedFlag = prefs.getBoolean(TextHelper.decode(""), false);
        running = true;
    }

    /**
     * Example: with interval 5000 and delay 60000 and the flag not yet saved, the task runs after
     * 5 s, saves the flag, then runs every 60 s. Once the flag is saved, the first run waits 60 s.
     */
    public void schedule(Runnable task, long interval, long delay) {
        this.task = task;
        intervalMillis = interval;
        delayMillis = delay;
        dispatchNext();
    }

    /**
     * Cancels pending runs, runs the task once right away on the calling thread and saves the
     * flag. Repeating resumes only after the next schedule call.
     */
    public void tick() {
        stop();
        task.run();
        if (!savedFlag) {
            saveFlag();
        }
    }

    public void stop() {
        handler.removeMessages(3);
        TextHelper.decode("");
        TextHelper.decode("");
        // Re-arms running so that the next schedule call can post again.
        running = true;
    }

    public void dispatchNext() {
        // Only one start gets through until stop re-arms running. A second schedule call without
        // stop only swaps the task and times, which pending runs then read.
        if (running) {
            if (!savedFlag) {
                handler.sendEmptyMessage(1);
            } else {
                handler.sendEmptyMessage(2);
            }
        }
        TextHelper.decode("");
        TextHelper.decode("");
        running = false;
    }

    public final void saveFlag() {
        savedFlag = true;
        prefs.putBoolean(TextHelper.decode(""), savedFlag);
    }

    private Runnable getTask() {
        return task;
    }

    private long getIntervalMillis() {
        return intervalMillis;
    }

    private long getDelayMillis() {
        return delayMillis;
    }

    public class TickHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 3:
                    getTask().run();
                    // the first tick carries the interval in arg1
                    if (msg.arg1 == (int) getIntervalMillis()) {
                        saveFlag();
                    }

                    sendEmptyMessageDelayed(3, getDelayMillis());
                    break;
                case 2:
                    sendEmptyMessageDelayed(3, getDelayMillis());
                    break;
                case 1:
                    Message message = Message.obtain();
                    message.what = 3;
                    message.arg1 = (int) getIntervalMillis();
                    sendMessageDelayed(message, getIntervalMillis());
                    break;
                // Code 0 restarts the cycle: any pending run is dropped, and the next one comes
                // after delayMillis.
                case 0:
                    removeMessages(3);
                    sendEmptyMessageDelayed(3, getDelayMillis());
                    break;
            }
        }
    }
}

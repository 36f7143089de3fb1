/*
 * Plays media through one MediaPlayer whose main operations run on a dedicated HandlerThread. The
 * public control methods only post message codes, and PlayerHandler carries them out in order on
 * that thread. Preparing is asynchronous: the prepared callback sets the shared prepared flag and
 * posts a start, so playback begins by itself. Completion posts a seek to zero followed by a
 * start, so playback loops. Release frees the player and ends the thread. Surface, volume,
 * position and seek calls go straight to the player on the caller's thread.
 */
package unnamed;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Surface;

import java.io.IOException;

/**
 * 视频播放控制
 */

public class PlayerController extends BasePlayer {
    public MediaPlayer player;
    public HandlerThread thread;
    public Handler handler;

    public PlayerController() {
        thread = new HandlerThread(TextHelper.decode(""));
        thread.start();
        handler = new PlayerHandler(thread.getLooper());

        player = new MediaPlayer();
        player.setOnPreparedListener(preparedListener);
        player.setOnCompletionListener(completionListener);
        player.setOnErrorListener(errorListener);

        player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                if (playerListener != null) {
                    playerListener.onChanged(width, height);
                }
            }
        });
    }

    public class PlayerHandler extends Handler {

        public PlayerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // MediaPlayer accepts setDataSource only on a new or reset player, so loading a
                // second source needs code 128 first. The outcome arrives later in onPrepared.
                case 2:
                    if (getPlayer() != null) {
                        try {
                            getPlayer().setDataSource(dataSource);
                            getPlayer().prepareAsync();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // Only a playing player is stopped. Clearing prepared makes later start messages
                // do nothing until prepare runs again. A paused player is left prepared.
                case 4:
                    if (getPlayer() != null) {
                        if (getPlayer().isPlaying()) {
                            getPlayer().stop();
                            prepared = false;
                        }
                    }
                    break;
                case 8:
                    if (getPlayer() != null) {
                        // A start that arrives before preparing has finished is dropped, not
                        // queued; onPrepared posts its own start.
                        if (isPrepared()) {
                            getPlayer().start();
                        }
                    }
                    break;
                case 16:
                    if (getPlayer() != null) {
                        if (getPlayer().isPlaying()) {
                            getPlayer().pause();
                        }
                    }
                    break;
                case 32:
                    if (getPlayer() != null) {
                        getPlayer().release();
                        prepared = false;
                    }
                    // quitSafely lets messages that are already due run and then ends the thread.
                    // Messages posted after that are not handled.
                    thread.quitSafely();
                    break;
                // Posted on completion: seeking back to zero and starting again makes playback
                // loop.
                case 64:
                    if (getPlayer() != null) {
                        try {
                            getPlayer().seekTo(0);
                            getPlayer().start();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 128:
                    if (getPlayer() != null) {
                        try {
                            // Uses this class's prepared-guarded isPlaying, so an unprepared
                            // player is reset without being stopped.
                            if (isPlaying()) {
                                getPlayer().stop();
                            }
                            getPlayer().reset();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        prepared = false;
                    }
                    break;
            }
        }
    }

    public MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            prepared = true;
            getHandler().sendEmptyMessage(8);
        }
    };

    public MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            getHandler().sendEmptyMessage(64);
        }
    };

    public MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            // Returning false tells MediaPlayer the error was not handled, so it goes on to call
            // the completion listener, which restarts playback from zero.
            return false;
        }
    };

    private Handler getHandler() {
        return this.handler;
    }

    private MediaPlayer getPlayer() {
        return this.player;
    }

    @Override
    public void stop() {
        // Like the other control methods, this only posts a code and returns; the player stops
        // later on the handler thread.
        getHandler().sendEmptyMessage(4);
    }

    @Override
    public void reset() {
        getHandler().sendEmptyMessage(128);
    }

    @Override
    public void pause() {
        getHandler().sendEmptyMessage(16);
    }

    @Override
    public void start() {
        getHandler().sendEmptyMessage(8);
    }

    @Override
    public void release() {
        getHandler().sendEmptyMessage(32);
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public void prepare() {
        // An empty source posts nothing.
        if (TextUtils.isEmpty(dataSource)) {
            return;
        }
        getHandler().sendEmptyMessage(2);
    }

    @Override
    public boolean isPlaying() {
        boolean playing = false;
        // Asks the player only once it is prepared. Any exception is printed and reported as not
        // playing.
        if (getPlayer() != null && isPrepared()) {
            try {
                playing = getPlayer().isPlaying();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return playing;
    }

    @Override
    public void setSurface(Surface surface) {
        getPlayer().setSurface(surface);
    }

    @Override
    public void setVolume(float left, float right) {
        getPlayer().setVolume(left, right);
    }

    @Override
    public int getCurrentPosition() {
        // Reads 0 until the player is prepared.
        return isPrepared() ? getPlayer().getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(float position) {
        // The position is in milliseconds and is truncated, so 1500.9 seeks to 1500.
        getPlayer().seekTo((int) position);
    }

    @Override
    public void sendMessage(int what, int arg1, int arg2) {
        // Posts any code with two arguments to the same handler. Only the codes handled in
        // handleMessage have an effect, and they ignore the arguments.
        getHandler().obtainMessage(what, arg1, arg2).sendToTarget();
    }
}

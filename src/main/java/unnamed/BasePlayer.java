/*
 * Holds the state that every player backend shares: the data source, the prepared and pause flags,
 * and the size and event listeners. Subclasses supply the playback commands themselves.
 * setPauseRequested stores the request before it calls pause. getSeekController hands out seeking
 * alone, without the rest of the player.
 */
package unnamed;

import android.view.Surface;

/**
 * A video player driven through commands, telling its video size to {@link #playerListener}.
 */
public abstract class BasePlayer {
    public SizeListener playerListener;
    public String dataSource;
    /**
     * Both flags are volatile, so a write on one thread is seen at once by a reader on another,
     * such as the player's own message thread.
     */
    public volatile boolean prepared;
    public volatile boolean pauseRequested;
    public PlayerEventListener eventListener;

    /** The player behind a controller; a player is its own. */
    public static BasePlayer getPlayer(BasePlayer player) {
        return player;
    }

    public abstract void stop();

    public abstract void reset();

    public abstract void pause();

    public abstract void start();

    public abstract void release();

    public abstract boolean isPrepared();

    public abstract void prepare();

    public abstract boolean isPlaying();

    public abstract void setSurface(Surface surface);

    public abstract void setVolume(float left, float right);

    public abstract int getCurrentPosition();

    public abstract void seekTo(float position);

    /** Posts message {@code what} to the player's own thread. */
    public abstract void sendMessage(int what, int arg1, int arg2);

    /** Asks the player to pause, or withdraws the request. */
    public void setPauseRequested(boolean requested) {
        pauseRequested = requested;
        // Passing false only clears the flag; playback is not resumed here, so a caller that wants
        // it running again must call start().
        if (requested) {
            pause();
        }
    }

    public SeekController getSeekController() {
        // Returns a method reference bound to this player, so its holder can seek but can reach
        // nothing else of the player.
        return this::seekTo;
    }

    public boolean hasEventListener() {
        return eventListener != null;
    }

    public PlayerEventListener getEventListener() {
        return eventListener;
    }

    public void setEventListener(PlayerEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public interface SeekController {
        void seekTo(float position);
    }

    public interface PlayerEventListener {
        void onEvent(int event, Object data);
    }
}

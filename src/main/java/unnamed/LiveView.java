/*
 * An abstract FrameLayout whose subclasses do the playback. Callers pass the room data to prepare,
 * then call start, and call stop to end.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view that plays a live room: prepared with the room's data, then started and stopped.
 */
public abstract class LiveView extends FrameLayout {

    public LiveView(Context context) {
        super(context);
    }

    public abstract void prepare(String liveData);

    public abstract void start();

    public abstract void stop();
}

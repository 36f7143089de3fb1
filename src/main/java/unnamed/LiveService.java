/*
 * Builds a LiveView from a Context, a roomId and a from string.
 */
package unnamed;

import android.content.Context;

/**
 * The live-room service of the content SDK: makes the view that plays a room.
 */
public interface LiveService {
    LiveView createLiveView(Context context, String roomId, String from);
}

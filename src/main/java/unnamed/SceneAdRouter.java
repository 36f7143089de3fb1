/*
 * Lazily creates one shared instance that holds the last recorded path. Every setter name leads to
 * recordEntrance, and getSceneAdPath reads back whatever was recorded last, or null before
 * anything has been recorded.
 */
package unnamed;

import android.content.Context;

import com.xm.ark.base.common.ad.SceneAdPath;

/**
 * Keeps the scene-ad path (entrance and source) that the current weather page was opened from, so that the
 * ads loaded afterwards are counted for that entrance. Pages reach it under several names.
 */
public final class SceneAdRouter {

    private static SceneAdRouter instance;

    private SceneAdPath sceneAdPath;

    /**
     * The method is synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized SceneAdRouter getInstance(Context context) {
        if (instance == null) {
            instance = new SceneAdRouter();
        }
        return instance;
    }

    public static SceneAdRouter instance(Context context) {
        return getInstance(context);
    }

    public static SceneAdRouter get(Context context) {
        return getInstance(context);
    }

    /** Records the entrance and source of the page now shown. */
    public void recordEntrance(String activityEntrance, String activitySource) {
        // Each call replaces the previous path, so only the latest page's entrance is kept.
        sceneAdPath = new SceneAdPath(activityEntrance, activitySource);
    }

    /**
     * route, open and setAdPath are aliases with exactly the same effect as recordEntrance.
     */
    public void route(String activityEntrance, String activitySource) {
        recordEntrance(activityEntrance, activitySource);
    }

    public void open(String activityEntrance, String activitySource) {
        recordEntrance(activityEntrance, activitySource);
    }

    public void setAdPath(String activityEntrance, String activitySource) {
        recordEntrance(activityEntrance, activitySource);
    }

    public SceneAdPath getSceneAdPath() {
        return sceneAdPath;
    }
}

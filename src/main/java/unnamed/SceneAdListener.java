/*
 * A callback that gets the path and a flag telling whether opening that path's ad scene worked.
 */
package unnamed;

import com.xm.ark.base.common.ad.SceneAdPath;

/** Told whether the ad scene of a page path was opened. */
public interface SceneAdListener {
    void onSceneAdResult(SceneAdPath scenePath, boolean succeed);
}

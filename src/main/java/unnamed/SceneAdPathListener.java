/*
 * A single-method callback that receives the path object together with an isFullPaging flag.
 */
package unnamed;

import com.xm.ark.base.common.ad.SceneAdPath;

/** Told which scene-ad path (entrance and source) a page was entered from. */
public interface SceneAdPathListener {

    void onSceneAdPath(SceneAdPath scenePath, boolean isFullPaging);
}

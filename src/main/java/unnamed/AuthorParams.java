/*
 * Plain holder of how the author page was opened, filled field by field by whoever opens it.
 */
package unnamed;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

/**
 * How the author page was opened: the page type, the scene and the draw player's params.
 */
public class AuthorParams {
    public int pageType;
    public String scene;
    public DPWidgetDrawParams drawParams;
}

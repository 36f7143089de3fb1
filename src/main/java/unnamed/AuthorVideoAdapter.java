/*
 * Adds nothing to MixAdapter; it passes the binder factory on unchanged.
 */
package unnamed;

import com.bytedance.sdk.dp.proguard.adapter.MixAdapter;

/**
 * The author page's video grid: a binder list of the author's videos.
 */
public class AuthorVideoAdapter extends MixAdapter {

    public AuthorVideoAdapter(BinderFactory factory) {
        super(factory);
    }
}

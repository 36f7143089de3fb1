/*
 * A host needs only to supply a Context to serve here.
 */
package unnamed;

import android.content.Context;

/**
 * The page that hosts the wallpaper pager; its items are made in its context.
 */
public interface WallpaperPageListener {
    Context getContext();
}

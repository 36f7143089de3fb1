/*
 * Declares a preview that bindData fills with a record and its type, which the getters read back.
 * It also carries guide and favourite flags, and sets the wallpaper either directly or with a
 * source type, reporting to a SetWallpaperListener.
 */
package unnamed;

import com.quavafen.wallpaper.bean.WallPaperSourceBean;

/**
 * A view that previews one wallpaper with its action panel.
 */
public interface WallpaperPreview {
    void refreshActions();

    WallPaperSourceBean.RecordsBean getData();

    int getWallpaperType();

    void bindData(WallPaperSourceBean.RecordsBean item, int wallpaperType);

    void setUserGuide(boolean viewed);

    void setFavorite(boolean favorite);

    void setWallpaperDirectly(SetWallpaperListener listener, boolean fromDesktop);

    void setWallpaper(SetWallpaperListener listener, boolean fromDesktop, int sourceType);
}

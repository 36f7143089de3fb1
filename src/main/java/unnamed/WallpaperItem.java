/*
 * Describes a pager page as a wallpaper record plus its type, and the actions the page offers:
 * becoming current, saving the file, setting it as wallpaper and toggling favourite. Saving and
 * setting report back through a LoadCallback.
 */
package unnamed;

import com.quavafen.wallpaper.bean.WallPaperSourceBean;

/**
 * One page of the wallpaper pager: the wallpaper it shows, and what the page can do with it.
 */
public interface WallpaperItem {
    WallPaperSourceBean.RecordsBean getData();

    /** 1 for a video wallpaper, 2 for a picture. */
    int getWallpaperType();

    /** The page became the current one, or stopped being it. */
    void setActive(boolean active);

    /** Saves the wallpaper's file to the pictures folder. */
    void loadWallpaper(LoadCallback callback, boolean silent);

    /** Sets the wallpaper through the wallpaper service. */
    void showAdWithCallback(LoadCallback callback, boolean fromDesktop, int pageType);

    /** Adds the wallpaper to the favourites, or removes it. */
    void setFavorite(boolean favorite);
}

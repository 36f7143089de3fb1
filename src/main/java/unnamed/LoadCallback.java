/*
 * The success callback receives the RecordsBean and a File; fail carries no reason.
 */
package unnamed;

import com.quavafen.wallpaper.bean.WallPaperSourceBean;

import java.io.File;

/**
 * The end of a wallpaper download or setting: the wallpaper and its file (null when nothing was saved), or a failure.
 */
public interface LoadCallback {
    void onSuccess(WallPaperSourceBean.RecordsBean data, File file);

    void fail();
}

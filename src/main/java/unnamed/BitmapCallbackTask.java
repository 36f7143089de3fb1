/*
 * Holds a target and a bitmap and, when run, passes the bitmap to the callback that
 * ImageResultHolder.getCallback returns for that target.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapCallbackTask implements Runnable {
    public final ImageResultHolder target;
    public final Bitmap bitmap;

    public BitmapCallbackTask(ImageResultHolder target, Bitmap bitmap) {
        this.target = target;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // The callback is looked up when the task runs, not when it is built.
        ImageResultHolder.getCallback(target).onBitmapReady(bitmap);
    }
}

/*
 * Carries the Callback that receives a loaded Bitmap. The static getCallback reads the field of
 * the holder it is given, so a null holder throws NullPointerException.
 */
package unnamed;

import android.graphics.Bitmap;

/** Holds the callback that a loaded bitmap is handed to. */
public class ImageResultHolder {
    private final Callback callback;

    public ImageResultHolder(Callback callback) {
        this.callback = callback;
    }

    public static Callback getCallback(ImageResultHolder holder) {
        return holder.callback;
    }

    public interface Callback {
        void onBitmapReady(Bitmap bitmap);
    }
}

/*
 * A fluent request whose builder methods only set fields; into does all the work. It shows the
 * placeholder, then asks ImageLoadHelper to defer while loading is paused; the deferred task
 * simply calls into again later. Next it reads the bytes with ImageLoader.readBytes on
 * TaskExecutor, decodes them with the chosen config, resizes, applies the circle and posts the
 * bitmap to the UI thread. fetch and preload go the same way with no view, so no view is updated.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bytedance.sdk.dp.utils.LG;

/**
 * One picture to load: fetched off the main thread, resized (center-cropped when asked) and set
 * on the image view on the main thread.
 */
public class ImageRequest {

    public final Context context;
    public final String url;
    /**
     * Takes effect only together with a positive width and height.
     */
    public boolean centerCrop;
    public int width;
    public int height;
    public Bitmap.Config config;
    /**
     * 0 means no placeholder.
     */
    public int placeholder;
    public boolean circleCrop;

    public ImageRequest(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public ImageRequest centerCrop() {
        centerCrop = true;
        return this;
    }

    public ImageRequest resize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public ImageRequest config(Bitmap.Config config) {
        this.config = config;
        return this;
    }

    public ImageRequest placeholder(int resId) {
        placeholder = resId;
        return this;
    }

    public ImageRequest circleCrop() {
        circleCrop = true;
        return this;
    }

    /** Loads the picture without showing it (to have it at hand later). */
    public void fetch() {
        into(null);
    }

    public void preload() {
        fetch();
    }

    public void into(final ImageView view) {
        if (view != null && placeholder != 0) {
            // Shown at once, before any deferral, so a view waiting out a paused scroll still
            // shows it; the deferred call sets it again on resume.
            view.setImageResource(placeholder);
        }
        // An empty url stops here with only the placeholder set. While loading is paused, the
        // request is queued to call into again on resume and nothing more happens now.
        if (TextUtils.isEmpty(url) || ImageLoadHelper.defer(new Runnable() {
            @Override
            public void run() {
                into(view);
            }
        })) {
            return;
        }
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = config != null ? config : Bitmap.Config.ARGB_8888;
                try {
                    byte[] data = ImageLoader.readBytes(context, url);
                    bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                } catch (Exception e) {
                    LG.e("ImageRequest", "load failed: " + url, e);
                }
                // Resizing needs both sides positive. For example, 800×600 to 300×300 with
                // centerCrop crops the middle 600×600 and scales it down; without centerCrop the
                // whole picture is stretched to 300×300.
                if (bitmap != null && width > 0 && height > 0) {
                    bitmap = centerCrop ? ThumbnailUtils.extractThumbnail(bitmap, width, height)
                            : Bitmap.createScaledBitmap(bitmap, width, height, true);
                }
                // The circle is applied after resizing, so its diameter is the smaller side of the
                // resized picture.
                if (bitmap != null && circleCrop) {
                    bitmap = circle(bitmap);
                }
                final Bitmap result = bitmap;
                if (result != null && view != null) {
                    TaskExecutor.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.setImageBitmap(result);
                        }
                    });
                }
            }
        });
    }

    private static Bitmap circle(Bitmap source) {
        // The square side is the smaller dimension. Because the shader is not offset, the circle
        // shows the source's top-left region: for 300×200, the left 200×200.
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(out);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new android.graphics.BitmapShader(source, android.graphics.Shader.TileMode.CLAMP,
                android.graphics.Shader.TileMode.CLAMP));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return out;
    }
}

/*
 * Loads images into an ImageView in two ways. A resource id is set directly. An address is read
 * and decoded on TaskExecutor, scaled down to at most 2048 pixels per side, and set from the UI
 * thread. PENDING records the last address requested for each view, and a finished load is applied
 * only if it still matches. This way a view reused for another address does not show the earlier
 * picture, and the resource path removes the entry so any running load is ignored. A failed read
 * or decode sets a null bitmap, which clears the view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads images into ImageViews: a drawable resource at once, or an address (http/https, file, content, a plain path)
 * decoded on a worker thread and set on the main thread. A view keeps only its latest request.
 */
public final class ImageLoader {

    /**
     * The longest side, in pixels, a decoded bitmap may have before the sample size is doubled
     * again.
     */
    private static final int MAX_SIDE = 2048;

    /**
     * Weak keys let a view that is no longer referenced elsewhere drop out. All access is
     * synchronized on the map because loads finish on other threads.
     */
    private static final Map<ImageView, String> PENDING = new WeakHashMap<>();

    private final Context context;
    private String url;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static void load(Context context, int resId, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        synchronized (PENDING) {
            // Removing the entry makes any address load still running for this view discard its
            // result.
            PENDING.remove(imageView);
        }
        imageView.setImageResource(resId);
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader load(String url) {
        this.url = url;
        return this;
    }

    public void into(final ImageView imageView) {
        if (imageView == null) {
            return;
        }
        final String address = url;
        synchronized (PENDING) {
            // Recorded before the empty check, so even a cleared view cancels an earlier load's
            // result.
            PENDING.put(imageView, address);
        }
        if (TextUtils.isEmpty(address)) {
            imageView.setImageDrawable(null);
            return;
        }
        final Context appContext = context != null ? context.getApplicationContext() : imageView.getContext();
        TaskExecutor.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = decode(readBytes(appContext, address));
            } catch (IOException | RuntimeException ignored) {
            }
            final Bitmap result = bitmap;
            TaskExecutor.runOnUiThread(() -> {
                synchronized (PENDING) {
                    // A later into or load call for this view has replaced the address since this
                    // one started, so this result is dropped.
                    if (!address.equals(PENDING.get(imageView))) {
                        return;
                    }
                    PENDING.remove(imageView);
                }
                imageView.setImageBitmap(result);
            });
        });
    }

    /** The bytes at an http(s), file or content address, or at a plain path. */
    static byte[] readBytes(Context context, String address) throws IOException {
        Uri uri = Uri.parse(address);
        String scheme = uri.getScheme();
        // http and https are fetched synchronously through the shared OkHttp client, so this must
        // not be called on the main thread.
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            Request request = new Request.Builder().url(address).build();
            try (Response response = HttpClientHolder.getClient().newCall(request).execute()) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body becomes an IOException that carries the
                // status.
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " for " + address);
                }
                return body.bytes();
            }
        }
        InputStream in;
        if (scheme == null || "file".equalsIgnoreCase(scheme)) {
            in = new FileInputStream(scheme == null ? address : uri.getPath());
        } else {
            in = context.getContentResolver().openInputStream(uri);
            // openInputStream can return null when the provider yields no stream, and that case is
            // turned into an IOException.
            if (in == null) {
                throw new IOException("No stream for " + address);
            }
        }
        try (InputStream stream = in) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static Bitmap decode(byte[] data) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int sample = 1;
        // Doubles the sample until both sides fit. For example, 5000×3000 goes from 1 to 2
        // (2500×1500, still too wide) and then to 4 (1250×750). For data that is not an image the
        // bounds stay negative and the loop ends at 1.
        while (options.outWidth / sample > MAX_SIDE || options.outHeight / sample > MAX_SIDE) {
            sample *= 2;
        }
        // A fresh Options clears inJustDecodeBounds, so the second pass decodes pixels at the
        // chosen sample size.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}

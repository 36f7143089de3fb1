/*
 * Turns a wallpaper address into a file. fetch returns a local file in place and copies anything
 * else into the cache. saveToPictures always copies into a pictures folder. saveAsync runs
 * saveToPictures on the worker pool and reports on the main thread. Every copy goes through copy,
 * which picks a source by scheme (HTTP through the shared client, a local path through fetch,
 * anything else through the content resolver) and streams it into the target with write.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.quavafen.wallpaper.bean.WallPaperSourceBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A wallpaper's file: a local path as it is, an http(s) address fetched into the cache, or saved into the
 * app's pictures folder. Call off the main thread.
 */
public final class WallpaperFiles {
    private WallpaperFiles() {
    }

    /** The wallpaper's file, fetched into the cache when it is remote. */
    public static File fetch(Context context, String url) throws IOException {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null || "file".equalsIgnoreCase(scheme)) {
            File file = new File(scheme == null ? url : uri.getPath());
            // Directories and missing paths both throw, because isFile is false for them.
            if (!file.isFile()) {
                throw new IOException("no file " + url);
            }
            return file;
        }
        // The cache name depends only on the address, so each fetch of the same address rewrites
        // the same file.
        return copy(context, url, new File(context.getCacheDir(), "wallpaper_" + HashHelper.md5(url)));
    }

    /** Saves the wallpaper into the pictures folder off the main thread; the callback hears on the main thread. */
    public static void saveAsync(Context context, WallPaperSourceBean.RecordsBean data, LoadCallback callback) {
        // The application context is kept so the background task does not hold on to an activity.
        final Context app = context.getApplicationContext();
        TaskExecutor.execute(() -> {
            File saved;
            try {
                saved = saveToPictures(app, data.getSourceUrl());
            } catch (IOException | RuntimeException e) {
                saved = null;
            }
            // saved is assigned in two branches, so a final copy is needed for the lambda.
            final File file = saved;
            TaskExecutor.runOnUiThread(() -> {
                if (file != null) {
                    callback.onSuccess(data, file);
                } else {
                    callback.fail();
                }
            });
        });
    }

    /** Saves the wallpaper into the app's pictures folder, named by the md5 of its address. */
    public static File saveToPictures(Context context, String url) throws IOException {
        // getExternalFilesDir returns null when external storage is unavailable, and the internal
        // files folder is used instead.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        // An existing folder passes, and mkdirs also creates missing parent folders.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        // Every save gets a .jpg name whatever the source format, and saving the same address
        // again overwrites the earlier file.
        return copy(context, url, new File(dir, HashHelper.md5(url) + ".jpg"));
    }

    /**
     * Returns the target itself once it has been written, so callers get the path they chose.
     */
    private static File copy(Context context, String url, File target) throws IOException {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            Request request = new Request.Builder().url(url).build();
            // execute blocks the calling thread, and try-with-resources closes the response
            // together with its body.
            try (Response response = HttpClientHolder.getClient().newCall(request).execute()) {
                ResponseBody body = response.body();
                // A non-success status such as 404 throws with its code, and the target is never
                // opened.
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                write(body.byteStream(), target);
            }
        } else if (scheme == null || "file".equalsIgnoreCase(scheme)) {
            // fetch throws if the local file does not exist, and write closes the stream.
            write(new java.io.FileInputStream(fetch(context, url)), target);
        } else {
            // Other schemes, such as content, are opened through the content resolver; a null
            // stream throws.
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("cannot open " + url);
            }
            write(in, target);
        }
        return target;
    }

    private static void write(InputStream in, File target) throws IOException {
        // Both streams are closed on success or failure, and an existing target is truncated when
        // it is opened.
        try (InputStream input = in; OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 only at the end of the stream, and each chunk of up to 8192 bytes is
            // written as soon as it is read.
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}

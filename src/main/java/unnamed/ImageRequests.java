/*
 * A thin fluent wrapper over a Glide RequestBuilder bound to an activity. load must come before
 * applyOptions, placeholder or error, because each of them replaces the builder that load created.
 * into starts the request unless the view is null.
 */
package unnamed;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import android.graphics.drawable.Drawable;

/**
 * An image request of a page, handed on to Glide: the address, the options, the placeholder and error pictures,
 * and the view it goes into.
 */
public final class ImageRequests {
    private final RequestManager manager;
    private RequestBuilder<Drawable> request;

    private ImageRequests(RequestManager manager) {
        this.manager = manager;
    }

    public static ImageRequests with(FragmentActivity activity) {
        // Glide.with(activity) ties the requests to that activity's lifecycle.
        return new ImageRequests(Glide.with(activity));
    }

    public ImageRequests load(String url) {
        // Starts a new builder, replacing any builder and options from an earlier load call.
        request = manager.load(url);
        return this;
    }

    public ImageRequests applyOptions(ImageOptions options) {
        request = request.apply(options.toRequestOptions());
        return this;
    }

    public ImageRequests placeholder(int resId) {
        request = request.placeholder(resId);
        return this;
    }

    public ImageRequests error(int resId) {
        request = request.error(resId);
        return this;
    }

    public void into(ImageView view) {
        // A null view skips the request entirely, so nothing is loaded.
        if (view != null) {
            request.into(view);
        }
    }
}

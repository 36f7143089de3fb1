/*
 * Wraps a Glide RequestOptions that ImageRequests applies to its Glide request. transforms sets
 * the crop and rounding transformations, crop first, and returns this for chaining.
 */
package unnamed;

import com.bumptech.glide.request.RequestOptions;

/**
 * The options of an {@link ImageRequests} request: the transformations its picture goes through, in order.
 */
public final class ImageOptions {
    private RequestOptions options = new RequestOptions();

    public ImageOptions transforms(CropTransformation crop, RoundedTransformation rounded) {
        options = options.transform(crop, rounded);
        return this;
    }

    RequestOptions toRequestOptions() {
        return options;
    }
}

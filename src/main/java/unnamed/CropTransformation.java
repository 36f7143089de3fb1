package unnamed;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Scales the picture to fill the view and crops what overflows, centred.
 */
public class CropTransformation extends CenterCrop {
}

/*
 * Reads one size object and returns the value of its k property, or null when k is absent. k goes
 * through the path parser and only its keyframes are kept, wrapped as a point value; every other
 * name is skipped with its value.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.parser.AnimatablePathValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads a shape's size object: its "k" property is a static [width, height] or a list of keyframes.
 */
public final class AnimatableSizeParser {
    private static final JsonReader.Options NAMES = JsonReader.Options.of("k");

    private AnimatableSizeParser() {
    }

    public static AnimatablePointValue parseSize(JsonReader reader, LottieComposition composition)
            throws IOException {
        AnimatablePointValue size = null;
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.selectName(NAMES) == 0) {
                // If k appears twice, the later value replaces the earlier one.
                size = new AnimatablePointValue(AnimatablePathValueParser.parse(reader, composition).getKeyframes());
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return size;
    }
}

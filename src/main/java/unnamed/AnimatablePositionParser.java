/*
 * Parses a Lottie position object from a JsonReader into one animatable point value. parsePosition
 * walks the object's names once: k becomes a path value, x and y each become a float value through
 * parseDimension, and any other name is skipped along with its value. Once the object closes, a k
 * path is returned if one was read; otherwise x and y are paired into a split-dimension value.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.animatable.AnimatableSplitDimensionPathValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.parser.AnimatablePathValueParser;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads a shape's position object: either one point property ("k") or separate x and y properties.
 */
public final class AnimatablePositionParser {
    /**
     * The order here fixes what selectName returns: 0 for k, 1 for x and 2 for y. An unmatched
     * name is left unread, which is why the default branch skips the name and then its value.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of("k", "x", "y");

    private AnimatablePositionParser() {
    }

    public static AnimatableValue<PointF, PointF> parsePosition(JsonReader reader, LottieComposition composition)
            throws IOException {
        AnimatablePathValue path = null;
        AnimatableFloatValue x = null;
        AnimatableFloatValue y = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    path = AnimatablePathValueParser.parse(reader, composition);
                    break;
                case 1:
                    x = parseDimension(reader, composition);
                    break;
                case 2:
                    y = parseDimension(reader, composition);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // If neither k nor x or y was present, or an axis was an expression, the split value gets
        // null for that axis.
        return path != null ? path : new AnimatableSplitDimensionPathValue(x, y);
    }

    /** An expression (a string) is not supported: it is skipped and noted on the composition. */
    private static AnimatableFloatValue parseDimension(JsonReader reader, LottieComposition composition)
            throws IOException {
        if (reader.peek() == JsonReader.Token.STRING) {
            reader.skipValue();
            composition.addWarning("Lottie doesn't support expressions.");
            return null;
        }
        return AnimatableValueParser.parseFloat(reader, composition);
    }
}

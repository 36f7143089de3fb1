/*
 * Reads one ellipse object from Lottie JSON into a CircleShape. It matches each key against NAMES
 * and hands position and size to their own parsers. Name and hidden state are read inline. Any
 * field that is absent keeps its default: null, false, or the direction passed in.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.content.CircleShape;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class EllipseShapeParser {
    /**
     * The index of each key here is the switch case below, so "nm" is 0 and "d" is 4. Reordering
     * this list requires reordering the cases too.
     */
    public static JsonReader.Options NAMES = JsonReader.Options.of("nm", "p", "s", "hd", "d");

    /**
     * The reader must already be inside the object, because only hasNext is checked. Begin and end
     * of the object are left to the caller.
     */
    public static CircleShape parse(JsonReader reader, LottieComposition composition, int direction) throws IOException {
        String name = null;
        boolean hd = false;
        // a direction value of 3 marks the shape as drawn in reverse
        boolean manual = direction == 3;
        AnimatableValue<PointF, PointF> position = null;
        AnimatablePointValue size = null;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    position = AnimatablePositionParser.parsePosition(reader, composition);
                    break;
                case 2:
                    size = AnimatableSizeParser.parseSize(reader, composition);
                    break;
                case 3:
                    hd = reader.nextBoolean();
                    break;
                case 4:
                    // A "d" key overrides the direction argument. For example, a value of 3 gives
                    // true and a value of 1 gives false, whatever was passed in.
                    manual = reader.nextInt() == 3;
                    break;
                default:
                    // Unknown keys have both name and value skipped so the reader stays aligned on
                    // the next key.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        return new CircleShape(name, position, size, manual, hd);
    }
}

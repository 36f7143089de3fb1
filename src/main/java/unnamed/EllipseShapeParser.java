package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class EllipseShapeParser {
    public static JsonReader.Options NAMES = JsonReader.Options.of("nm", "p", "s", "hd", "d");

    public static EllipseShape parse(JsonReader reader, LottieComposition composition, int direction) throws IOException {
        String name = null;
        boolean hd = false;
        // a direction value of 3 marks the shape as drawn in reverse
        boolean manual = direction == 3;
        AnimatablePositionValue<PointF, PointF> position = null;
        AnimatableSizeValue size = null;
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
                    manual = reader.nextInt() == 3;
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        return new EllipseShape(name, position, size, manual, hd);
    }
}

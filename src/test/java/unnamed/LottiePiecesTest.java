/*
 * Tests three Lottie-style pieces under Robolectric. KeyPath is probed for how a single key at a
 * given depth matches plain names, the "*" wildcard, the "**" globstar and the special
 * "__container" name. EllipseShapeParser is fed a JSON reader already inside an ellipse object and
 * must fill in the name, position, size, hidden flag and direction. PairHolder is checked to keep
 * the first and second values it is given.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.CircleShape;
import com.airbnb.lottie.parser.moshi.JsonReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import okio.Okio;

/** The Lottie-style pieces: key paths, the ellipse shape parser and the frame value pair. */
@RunWith(RobolectricTestRunner.class)
public class LottiePiecesTest {

    @Test
    public void keyPathMatchesWildcardsGlobstarsAndSkipsContainers() {
        KeyPath one = new KeyPath("Shape", "*", "Fill");
        // "*" at depth 1 accepts any key, so a partial match holds for any name there.
        assertTrue(one.partiallyMatches("Anything", 1));
        assertFalse(one.partiallyMatches("Other", 0));
        // A full match needs the last key of the path; depth 1 is not last, so "Anything" matches
        // only partially.
        assertFalse(one.matches("Anything", 1));
        // Depth 2 is the last key and "Fill" equals it, so the whole path matches.
        assertTrue(one.matches("Fill", 2));
        // A plain key match moves one level down the path.
        assertEquals(1, one.matchLevel("Shape", 0));
        assertTrue(one.fullyMatchesTail("Shape", 0));
        assertFalse(one.fullyMatchesTail("Fill", 2));

        KeyPath any = new KeyPath("**", "Fill");
        // A globstar that is not followed by a matching key stays at its level, returning 0, so
        // "**" can cover any number of groups.
        assertEquals(0, any.matchLevel("Group", 0));
        // When the key after "**" matches, both the globstar and that key are consumed at once,
        // giving 2.
        assertEquals(2, any.matchLevel("Fill", 0));
        assertTrue(any.matches("Fill", 0));
        assertFalse(any.matches("Stroke", 0));

        // "__container" is skipped at every depth: it consumes no level, always matches partially
        // and always counts as a matching tail.
        assertEquals(0, one.matchLevel("__container", 0));
        assertTrue(one.partiallyMatches("__container", 7));
        assertTrue(one.fullyMatchesTail("__container", 7));
        // addKey puts "Color" after "Fill", at depth 3, where it becomes the last key and so a
        // full match.
        assertTrue(one.addKey("Color").matches("Color", 3));
    }

    @Test
    public void ellipseParserReadsNamePositionSizeHiddenAndDirection() throws Exception {
        String json = "{\"ty\":\"el\",\"nm\":\"Dot\",\"p\":{\"a\":0,\"k\":[10,20]},\"s\":{\"a\":0,\"k\":[30,40]},"
                + "\"hd\":true,\"d\":3}";
        JsonReader reader = JsonReader.of(Okio.buffer(Okio.source(
                new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)))));
        // The parser expects the reader to be inside the ellipse object already, so the test opens
        // it first.
        reader.beginObject();
        // The scale argument of 1 leaves the point values as written in the JSON.
        CircleShape shape = EllipseShapeParser.parse(reader, new LottieComposition(), 1);
        assertEquals("Dot", shape.getName());
        // A position with "a":0 has one static keyframe whose start value holds the point.
        assertEquals(new PointF(10, 20), shape.getPosition().getKeyframes().get(0).startValue);
        assertEquals(new PointF(30, 40), shape.getSize().getKeyframes().get(0).startValue);
        assertTrue(shape.isHidden());
        // A "d" value of 3 makes the shape reversed.
        assertTrue(shape.isReversed());
    }

    @Test
    public void pairHolderKeepsTheFirstAndSecondValues() {
        // setValues also takes start and end frames and three progress values; only the two values
        // are checked.
        PairHolder<String> pair = new PairHolder<String>().setValues(0f, 1f, "from", "to", 0.5f, 0.2f, 0.3f);
        assertEquals("from", pair.first);
        assertEquals("to", pair.second);
    }
}

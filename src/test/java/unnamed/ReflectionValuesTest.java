/*
 * Checks that EnumValue takes the entry name from the constant's declared name and the class id
 * from the enum itself, written with dots for the nested class. This must hold even for SHARP: its
 * body makes it an anonymous subclass, and its overridden toString returns "#".
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The kotlin-reflect-style enum annotation argument. */
public class ReflectionValuesTest {
    enum Tone {
        PLAIN,
        SHARP {
            @Override
            public String toString() {
                return "#";
            }
        }
    }

    @Test
    public void enumArgumentGivesEntryNameAndEnumClassEvenForAConstantWithABody() {
        EnumValue plain = new EnumValue(null, Tone.PLAIN);
        assertEquals("PLAIN", plain.getEntryName().asString());
        assertEquals("unnamed.ReflectionValuesTest.Tone", plain.getEnumClassId().asSingleFqName().asString());

        EnumValue sharp = new EnumValue(null, Tone.SHARP);
        assertEquals("SHARP", sharp.getEntryName().asString());
        assertEquals(plain.getEnumClassId(), sharp.getEnumClassId());
    }
}

/*
 * Checks three small Guava-style helpers with plain JUnit and no Android runtime. Two merger
 * functions fold the second immutable builder into the first, returning the first.
 * AbstractHashSink's public put methods are traced through a subclass that logs which internal
 * call each one reaches, so the log shows how ints, longs, arrays, strings and funnels are routed.
 * The system tick source is checked to read the nanosecond clock and to be one shared instance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.hash.Funnel;
import com.google.common.hash.PrimitiveSink;

import org.junit.Test;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** The Guava-style pieces: builder mergers, the hash sink's routing and the system tick source. */
public class GuavaPiecesTest {

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void mergersCombineTheSecondBuilderIntoTheFirst() {
        // Raw builder types let the merger accept builders whose key and value types are fixed
        // only by the puts.
        ImmutableBiMap.Builder left = ImmutableBiMap.builder().put("a", 1);
        ImmutableBiMap.Builder merged = BiMapBuilderMerger.INSTANCE.apply(left, ImmutableBiMap.builder().put("b", 2));
        // The merger adds into the left builder and returns that same object rather than a new
        // builder.
        assertSame(left, merged);
        assertEquals(ImmutableBiMap.of("a", 1, "b", 2), merged.build());
        // a value that both builders hold breaks the bi-map when it is built
        try {
            // Here the two builders hold the value 1 under different keys; the merge itself goes
            // through, but building a bi-map with a repeated value throws.
            BiMapBuilderMerger.INSTANCE.apply(ImmutableBiMap.builder().put("a", 1), ImmutableBiMap.builder().put("c", 1)).build();
            fail();
        } catch (IllegalArgumentException expected) {
        }

        ImmutableListMultimap.Builder<Object, Object> a = ImmutableListMultimap.builder().put("k", 1);
        // The list-multimap merger appends the right builder's entries after the left's, so key k
        // keeps 1 before 2.
        ListMultimapMerger.INSTANCE.apply(a, ImmutableListMultimap.builder().put("k", 2).put("j", 3));
        assertEquals(Arrays.asList(1, 2), a.build().get("k"));
    }

    @Test
    public void hashSinkRoutesEachPutToTheConcreteSink() {
        RecordingSink sink = new RecordingSink();
        // putInt and putLong reach their Internal forms, and a whole byte array becomes putBytes
        // with offset 0 and its full length, here 0+2.
        sink.putInt(7).putLong(8L).putBytes(new byte[] {1, 2});
        // A string with no charset is written one char at a time, which gives the two char entries
        // for "hi".
        sink.putString("hi");
        // With a charset the string is encoded first and sent as bytes; é is two bytes in UTF-8,
        // so the log shows 0+2.
        sink.putString("é", StandardCharsets.UTF_8);
        // The funnel is handed this sink and writes into it, so the length of "fun", 3, arrives as
        // an ordinary int put.
        sink.put("fun", (Funnel<String>) (from, into) -> into.putInt(from.length()));
        assertEquals("int 7|long 8|bytes 0+2|char h|char i|bytes 0+2|int 3|", sink.log.toString());
    }

    @Test
    public void systemTickSourceReadsNanoseconds() {
        long before = System.nanoTime();
        // The reading must fall between two System.nanoTime calls made around it, which holds when
        // it reads that same clock.
        long ticks = TickSource.getSystemSource().readTicks();
        assertTrue(before <= ticks && ticks <= System.nanoTime());
        // The getter returns the same constant every time, so callers share one system source.
        assertSame(TickSource.SYSTEM_SOURCE, TickSource.getSystemSource());
    }

    /** A sink that writes down the internal call each put reaches. */
    private static final class RecordingSink extends AbstractHashSink {
        /**
         * Each entry ends with a bar, which is why the expected log above ends with one too.
         */
        final StringBuilder log = new StringBuilder();

        private RecordingSink note(String s) {
            log.append(s).append('|');
            return this;
        }

        @Override public ValueSink putIntInternal(int value) { return note("int " + value); }
        @Override public ValueSink putLongInternal(long value) { return note("long " + value); }
        @Override public HashSink putBytes(byte[] bytes, int offset, int length) { return note("bytes " + offset + "+" + length); }
        @Override public HashSink putChar(char c) { return note("char " + c); }
        /**
         * The puts the test does not expect to reach still log their kind, so a change in routing
         * shows up as a different log.
         */
        @Override public PrimitiveSink putByte(byte b) { return note("byte"); }
        @Override public PrimitiveSink putBytes(ByteBuffer bytes) { return note("buffer"); }
        @Override public PrimitiveSink putShort(short s) { return note("short"); }
        @Override public PrimitiveSink putFloat(float f) { return note("float"); }
        @Override public PrimitiveSink putDouble(double d) { return note("double"); }
        @Override public PrimitiveSink putBoolean(boolean b) { return note("boolean"); }
        @Override public PrimitiveSink putUnencodedChars(CharSequence chars) { return note("chars"); }
    }
}

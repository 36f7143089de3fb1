/*
 * Narrows the return type of PrimitiveSink's put methods to ValueSink so calls chain on this type,
 * and adds putString.
 */
package unnamed;

import com.google.common.hash.PrimitiveSink;

/**
 * A sink of primitive values, as Guava's PrimitiveSink, with the plain-string form the hashers use.
 */
public interface ValueSink extends PrimitiveSink {
    @Override
    ValueSink putInt(int value);

    @Override
    ValueSink putLong(long value);

    @Override
    ValueSink putBytes(byte[] bytes);

    /** Feeds the chars of the sequence one by one. */
    ValueSink putString(CharSequence chars);
}

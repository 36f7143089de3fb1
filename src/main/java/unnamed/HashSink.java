/*
 * Redeclares putBytes, putChar and putString from ValueSink with HashSink as their return type, so
 * a chain begun on a HashSink stays one. Such a chain can then go on to put with a Guava Funnel.
 */
package unnamed;

import com.google.common.hash.Funnel;

import java.nio.charset.Charset;

/**
 * A value sink that computes a hash; a concrete sink supplies the internal int, long, byte-range and
 * char steps.
 */
public interface HashSink extends ValueSink {
    @Override
    HashSink putBytes(byte[] bytes, int offset, int length);

    @Override
    HashSink putChar(char c);

    @Override
    HashSink putString(CharSequence chars, Charset charset);

    <T> HashSink put(T object, Funnel<? super T> funnel);

    HashSink putStringInternal(CharSequence chars);

    ValueSink putIntInternal(int value);

    ValueSink putLongInternal(long value);
}

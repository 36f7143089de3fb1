/*
 * Routes a hash sink's put calls onto two abstract primitives that subclasses supply, ranged
 * putBytes and putChar. Whole arrays and charset-encoded strings end in one ranged putBytes call,
 * plain strings feed putChar once per char, and put lets a Guava Funnel write an object back
 * through this same sink.
 */
package unnamed;

import com.google.common.hash.Funnel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.charset.Charset;

@CanIgnoreReturnValue
public abstract class AbstractHashSink implements HashSink {

    @Override
    public ValueSink putInt(int value) {
        return putIntInternal(value);
    }

    @Override
    public ValueSink putLong(long value) {
        return putLongInternal(value);
    }

    @Override
    public ValueSink putBytes(byte[] bytes) {
        return putBytesInternal(bytes);
    }

    @Override
    public abstract HashSink putBytes(byte[] bytes, int offset, int length);

    @Override
    public <T> HashSink put(T object, Funnel<? super T> funnel) {
        funnel.funnel(object, this);
        return this;
    }

    public HashSink putBytesInternal(byte[] bytes) {
        // Passes the whole array as one range, offset 0 through bytes.length.
        HashSink result = this.putBytes(bytes, 0, bytes.length);
        return result;
    }

    public abstract HashSink putChar(char c);

    @Override
    public ValueSink putString(CharSequence chars) {
        putStringInternal(chars);
        return this;
    }

    @Override
    public HashSink putString(CharSequence chars, Charset charset) {
        byte bytes[] = chars.toString().getBytes(charset);
        HashSink result = this.putBytesInternal(bytes);
        return result;
    }

    @Override
    public HashSink putStringInternal(CharSequence chars) {
        int len = chars.length();

        // Feeds raw UTF-16 chars with no charset encoding, so a surrogate pair arrives as two
        // putChar calls.
        for(int i = 0; i < len; ++i) {
            this.putChar(chars.charAt(i));
        }

        return this;
    }
}

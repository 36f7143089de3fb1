/*
 * Declares an abstract reader with three lookups that may throw IOException: a segment by number,
 * a page by start and number, and a chunk by start. Public mutable fields are left for subclasses
 * to fill.
 */
package unnamed;

import java.io.IOException;

public abstract class AbstractChunkReader {
    public int count;
    public int index;
    public int bufferSize;
    public long position;
    public long duration;
    public boolean closed;

    public abstract Segment seekSegment(long segNum) throws IOException;

    public abstract Page readPage(long st, int number) throws IOException;

    public abstract Chunk getChunk(int st) throws IOException;
}

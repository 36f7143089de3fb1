/*
 * A read-only contract of one float and three ints with no setters, so implementers choose the
 * source.
 */
package unnamed;

/** Supplies ConfigHolder's primary values. */
public interface PrimaryProvider {
    float getScale();

    int getCount();

    int getLevel();

    int getVersion();
}

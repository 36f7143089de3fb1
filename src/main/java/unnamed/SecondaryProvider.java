/*
 * A read-only contract of three strings; implementers decide where each text comes from.
 */
package unnamed;

/** Supplies ConfigHolder's secondary texts. */
public interface SecondaryProvider {
    String getName();

    String getDescription();

    String getTitle();
}

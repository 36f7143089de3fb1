/*
 * Lets a held object free what it holds when its owner goes away.
 */
package unnamed;

/**
 * Something that is released when its page is destroyed.
 */
public interface Destroyable {
    void onDestroy();
}

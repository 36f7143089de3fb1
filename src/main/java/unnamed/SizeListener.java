/*
 * Callback that receives a new width and height when a size changes.
 */
package unnamed;

public interface SizeListener {
    void onChanged(int width, int height);
}

package unnamed;

/**
 * A page of the draw feed kept for an ad that is filled when the page shows.
 */
public class DrawAdItem {
}

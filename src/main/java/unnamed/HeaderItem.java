package unnamed;

/**
 * The leading spacer of a video card.
 */
public class HeaderItem {
}

package unnamed;

/**
 * The trailing "swipe for more" item of a video card.
 */
public class FooterItem {
}

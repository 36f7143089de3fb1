package unnamed;

/**
 * The draw player's settings, given by the feed's host to its pages.
 */
public class PlayerConfig {
}

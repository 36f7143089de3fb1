package unnamed;

/**
 * An action taken on the draw player's detail (like, follow...), handed to the feed's host.
 */
public class DetailAction {
}

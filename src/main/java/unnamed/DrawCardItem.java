package unnamed;

/**
 * A page of the draw feed kept for an ad card.
 */
public class DrawCardItem {
}

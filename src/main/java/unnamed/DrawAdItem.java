/*
 * Holds the data read by DrawAdItemHolder.onBind, which passes both fields to its card and coupon
 * holders.
 */
package unnamed;

/**
 * A page of the draw feed kept for an ad that is filled when the page shows: the ad and the style
 * of its card.
 */
public class DrawAdItem {
    public DrawItemModel ad;
    public int style;
}

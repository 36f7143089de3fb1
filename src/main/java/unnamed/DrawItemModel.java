/*
 * Holds the texts and icon of one ad, read through the getters by the ad overlays. couponInfo is
 * null when the ad has no coupon.
 */
package unnamed;

/**
 * The ad shown on a draw-feed page: advertiser name, texts, icon and an optional coupon.
 */
public class DrawItemModel {

    /**
     * The fields are public and also have getters. Both give the same values.
     */
    public String name;
    public String description;
    public String label;
    public String buttonText;
    public String iconUrl;
    public CouponInfo couponInfo;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getLabel() {
        return label;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public CouponInfo getCouponInfo() {
        return couponInfo;
    }

    /** A coupon of the ad: type 22 has no threshold, type 26 needs a spend of threshold. */
    public static class CouponInfo {
        /**
         * Only 22 and 26 are described, as no-threshold and spend-threshold coupons.
         */
        public int type;
        /**
         * threshold and amount are kept as strings, exactly as received. No number parsing happens
         * here.
         */
        public String threshold;
        public String amount;
        public String validFrom;
        public String validTo;
    }
}

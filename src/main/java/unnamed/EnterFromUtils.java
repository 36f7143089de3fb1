/*
 * Picks the enter_from report value from the page's category and its related flag.
 */
package unnamed;

/**
 * The "enter_from" value of the reports: how a page was entered.
 */
public class EnterFromUtils {

    public static String getEnterFrom(String category, boolean related) {
        // The related flag wins over any category.
        if (related) {
            return "click_related";
        }
        // Only the exact category "__all__" counts as the headline.
        return "__all__".equals(category) ? "click_headline" : "click_category";
    }
}

/*
 * Eager singleton that builds one ReportEvent for an ad slot that could not be filled and sends
 * it, with the slot layout and the failing position as int properties.
 */
package unnamed;

/**
 * Reports of the content lists' ad slots.
 */
public class AdReporter {

    private static final AdReporter INSTANCE = new AdReporter();

    public static AdReporter getInstance() {
        return INSTANCE;
    }

    /** An ad slot (first at pos1, then every pos2 from pos3) that no ad could fill. */
    public void reportAdFillFail(CardDataProvider provider, int pos1, int pos2, int pos3, int position) {
        // A null provider still sends the event, with a null scene and a null ad_id.
        ReportEvent.create(provider == null ? null : provider.scene, "ad_fill_fail", null, null)
                .putString("ad_id", provider == null ? null : provider.getAdId())
                .putInt("ad_first_pos", pos1)
                .putInt("ad_follow_sep", pos2)
                .putInt("ad_follow_pos", pos3)
                .putInt("position", position)
                .send();
    }
}

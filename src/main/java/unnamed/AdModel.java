package unnamed;

/**
 * An ad slot in a content list, filled by the ad network when shown.
 */
public class AdModel {
}

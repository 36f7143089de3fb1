package unnamed;

/**
 * An ad slot in a content list.
 */
public class AdModel {
}

package unnamed;

/**
 * Asks the "me" page to load its counts again.
 */
public class ProfileRefreshEvent extends BusEvent {
}

package unnamed;

/**
 * Posted when the widget params changed, so the pages apply them again.
 */
public class ParamsEvent extends BusEvent {
}

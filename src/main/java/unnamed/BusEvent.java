package unnamed;

/**
 * An event of the content SDK's bus (EventBus2).
 */
public class BusEvent {
}

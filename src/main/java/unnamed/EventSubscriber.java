package unnamed;

/**
 * A subscriber of the content feed's bus.
 */
public interface EventSubscriber {
    void onEvent(BusEvent event);
}

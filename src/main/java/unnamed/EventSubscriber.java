/*
 * Receives each event posted on EventBus2 on the main thread, once per post for every registered
 * subscriber.
 */
package unnamed;

/**
 * Receives the events posted on EventBus2 while registered.
 */
public interface EventSubscriber {
    void onEvent(BusEvent event);
}

package unnamed;

/**
 * An event of the content feed's bus (EventBus2).
 */
public abstract class BusEvent {

    public void post() {
        EventBus2.getInstance().post(this);
    }
}

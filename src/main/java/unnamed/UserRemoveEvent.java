/*
 * Two public fields and no constructor: success starts false and userId starts null until the
 * poster sets them.
 */
package unnamed;

/**
 * Posted when removing a user from the follow list has finished.
 */
public class UserRemoveEvent extends BusEvent {
    public boolean success;
    public String userId;
}

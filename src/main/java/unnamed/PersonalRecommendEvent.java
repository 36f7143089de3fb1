/*
 * An immutable bus event: its value is fixed at construction and subscribers read it directly.
 */
package unnamed;

/**
 * Posted when the personal-recommend switch changes; carries the new value (1 on, 0 off).
 */
public class PersonalRecommendEvent extends BusEvent {

    public final int value;

    public PersonalRecommendEvent(int value) {
        this.value = value;
    }
}

/*
 * An immutable EventBus payload pairing a code with a position. Both are set once in the
 * constructor and only read through getters.
 */
package unnamed;

/** EventBus event: a forecast day was picked elsewhere (code 1001: tomorrow, 1002: the day after). */
public class PositionEvent {

    private final int code;
    private final int position;

    public PositionEvent(int code, int position) {
        this.code = code;
        this.position = position;
    }

    public int getCode() {
        return code;
    }

    public int getPosition() {
        return position;
    }
}

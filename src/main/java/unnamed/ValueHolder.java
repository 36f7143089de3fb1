/*
 * Holds four public static ints. The getter names do not match the fields they read: getFirst
 * returns third, getThird returns fourth and getFourth returns first. Only getSecond returns its
 * namesake.
 */
package unnamed;

public class ValueHolder {
    public static int first;
    public static int second;
    public static int third;
    public static int fourth;


    public static int getFirst() {
        return ValueHolder.third;
    }

    public static int getSecond() {
       return ValueHolder.second;
    }

    public static int getThird() {
        return ValueHolder.fourth;
    }

    public static int getFourth() {
        return ValueHolder.first;
    }
}

/*
 * Plain public fields that all default to false or 0. Hours and minutes are not range-checked
 * here.
 */
package unnamed;

/** The weather reminders: the morning and the evening one, each on or off at an hour and minute. */
public class NoticeConfig {
    public boolean amEnabled;
    public int amHour;
    public int amMinute;
    public boolean pmEnabled;
    public int pmHour;
    public int pmMinute;
}

/*
 * Three shared mutable strings that start empty and last only as long as the process.
 */
package unnamed;

/** The weather shown on the home page now, read by the pages that take their background from it. */
public final class WeatherState {
    /** Sky condition of the city page on screen. */
    public static String currentWeather = "";
    /** Image chosen in the mood flow. */
    public static String imageKey = "";
    /** Background key of the tools page. */
    public static String backgroundKey = "";

    private WeatherState() {
    }
}

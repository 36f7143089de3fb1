package unnamed;

/** EventBus event: The user pulled a city's weather page to refresh it. */
public class WeatherRefreshEvent {
}

package unnamed;

/** EventBus event: A saved city was deleted: the weather tab reloads its cities. */
public class CityDeletedEvent {
}

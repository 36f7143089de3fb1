package unnamed;

/** The refresh layout that a {@link RefreshListener} is told about; the refresh layout implements it. */
public interface RefreshEvent {
}

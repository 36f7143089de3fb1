package unnamed;

/** Listener of the SDK launch config (SensorsConfig.listener). */
public interface EventListener {
}

package unnamed;

/** Data helper of the SDK launch config (SensorsConfig.dataHelper). */
public interface DataHelper {
}

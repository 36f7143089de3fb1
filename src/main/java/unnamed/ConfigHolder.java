/*
 * Holds one shared, eagerly created configuration whose numeric and text settings are read through
 * two pluggable providers assigned to its public fields.
 */
package unnamed;

public class ConfigHolder {

    public String identifier = "";
    public static ConfigHolder instance = new ConfigHolder();

    public PrimaryProvider primaryProvider;
    public SecondaryProvider secondaryProvider;

    public static ConfigHolder getInstance() {
        return instance;
    }

    public String getIdentifier() {
        return identifier;
    }

    /**
     * Every getter here checks its provider for null and falls back to a fixed default: scale 1,
     * count and level 0, version 1.
     */
    public float getPrimaryScale() {
        if (primaryProvider != null) {
            return primaryProvider.getScale();
        }
        return 1f;
    }

    public int getPrimaryCount() {
        if (primaryProvider != null) {
            return primaryProvider.getCount();
        }
        return 0;
    }

    public int getPrimaryLevel() {
        if (primaryProvider != null) {
            return primaryProvider.getLevel();
        }
        return 0;
    }

    public int getPrimaryVersion() {
        if (primaryProvider != null) {
            return primaryProvider.getVersion();
        }
        return 1;
    }

    /**
     * The secondary text getters fall back to an empty string rather than null, so callers can use
     * the result without a null check.
     */
    public String getSecondaryName() {
        if (secondaryProvider != null) {
            return secondaryProvider.getName();
        }
        return "";
    }

    public String getSecondaryDescription() {
        if (secondaryProvider != null) {
            return secondaryProvider.getDescription();
        }
        return "";
    }

    public String getSecondaryTitle() {
        if (secondaryProvider != null) {
            return secondaryProvider.getTitle();
        }
        return "";
    }
}

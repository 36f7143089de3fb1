package unnamed;

public class ConfigHolder {

    public String identifier = "";
    public static ConfigHolder instance = new ConfigHolder();

    // A getter whose provider is set calls it and then throws a NullPointerException.
    public PrimaryProvider primaryProvider;
    public SecondaryProvider secondaryProvider;

    public static ConfigHolder getInstance() {
        return instance;
    }

    public String getIdentifier() {
        return identifier;
    }

    public float getPrimaryScale() {
        if (primaryProvider != null) {
            primaryProvider.getScale();
            throw null;
        }
        return 1f;
    }

    public int getPrimaryCount() {
        if (primaryProvider != null) {
            primaryProvider.getCount();
            throw null;
        }
        return 0;
    }

    public int getPrimaryLevel() {
        if (primaryProvider != null) {
            primaryProvider.getLevel();
            throw null;
        }
        return 0;
    }

    public int getPrimaryVersion() {
        if (primaryProvider != null) {
            primaryProvider.getVersion();
            throw null;
        }
        return 1;
    }

    public String getSecondaryName() {
        if (secondaryProvider != null) {
            secondaryProvider.getName();
            throw null;
        }
        return "";
    }

    public String getSecondaryDescription() {
        if (secondaryProvider != null) {
            secondaryProvider.getDescription();
            throw null;
        }
        return "";
    }

    public String getSecondaryTitle() {
        if (secondaryProvider != null) {
            secondaryProvider.getTitle();
            throw null;
        }
        return "";
    }
}

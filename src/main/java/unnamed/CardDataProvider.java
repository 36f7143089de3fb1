/*
 * A mutable holder of the settings for one ad slot in the content feed. create sets only the
 * scene; the code id, size, parameter hash, luck switch and ad listener are filled in through
 * setters. getAdId returns codeId, so both names refer to one value.
 */
package unnamed;

/**
 * An ad request of the content feed: the scene it serves and the ad code id to ask for.
 */
public class CardDataProvider {

    public String scene;
    public String codeId;
    /**
     * Until they are set, the hash and sizes are 0, luck is off and the listener is null.
     */
    public int paramsHash;
    public int width;
    public int height;
    public boolean luckEnabled;
    public com.bytedance.sdk.dp.IDPAdListener adListener;

    public static CardDataProvider create(String scene) {
        CardDataProvider provider = new CardDataProvider();
        provider.scene = scene;
        return provider;
    }

    public String getAdId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setAdListener(com.bytedance.sdk.dp.IDPAdListener listener) {
        adListener = listener;
    }

    public void setParamsHash(int paramsHash) {
        this.paramsHash = paramsHash;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLuckEnabled(boolean enabled) {
        luckEnabled = enabled;
    }
}

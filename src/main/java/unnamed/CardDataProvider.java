package unnamed;

/**
 * An ad request of the content feed: the scene it serves and the ad code id to ask for.
 */
public class CardDataProvider {

    public String scene;
    public String codeId;

    public static CardDataProvider create(String scene) {
        CardDataProvider provider = new CardDataProvider();
        provider.scene = scene;
        return provider;
    }

    public String getAdId() {
        return codeId;
    }
}

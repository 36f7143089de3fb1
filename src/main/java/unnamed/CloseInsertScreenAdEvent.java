package unnamed;

/** EventBus event: An interstitial ad over the weather page was closed. */
public class CloseInsertScreenAdEvent {
}

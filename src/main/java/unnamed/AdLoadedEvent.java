/*
 * Bus event that carries the code id of a loaded ad; AdPolicy counts these per code id.
 */
package unnamed;

/**
 * Posted when an ad of the given code id has loaded.
 */
public class AdLoadedEvent extends BusEvent {

    private final String adCodeId;

    public AdLoadedEvent(String adCodeId) {
        this.adCodeId = adCodeId;
    }

    public String getAdCodeId() {
        return adCodeId;
    }
}

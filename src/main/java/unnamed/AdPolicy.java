/*
 * Lazily created singleton that registers itself with EventBus2 when it is created and from then
 * on tallies AdLoadedEvents per code id in a map. shouldInsertAd reads that tally, and both
 * methods synchronize on the instance so counting and checking do not interleave.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Whether an ad can fill a list's ad slot: it counts the ads loaded per code id (AdLoadedEvent),
 * and slot n of a list can be filled when more than n ads of its code id have loaded.
 */
public class AdPolicy implements EventSubscriber {

    private static volatile AdPolicy instance;
    private final Map<String, Integer> loaded = new HashMap<>();

    public static AdPolicy getInstance() {
        if (instance == null) {
            synchronized (AdPolicy.class) {
                if (instance == null) {
                    instance = new AdPolicy();
                    EventBus2.getInstance().register(instance);
                }
            }
        }
        return instance;
    }

    @Override
    public synchronized void onEvent(BusEvent event) {
        if (event instanceof AdLoadedEvent) {
            String codeId = ((AdLoadedEvent) event).getAdCodeId();
            Integer count = loaded.get(codeId);
            loaded.put(codeId, count == null ? 1 : count + 1);
        }
    }

    public synchronized boolean shouldInsertAd(CardDataProvider provider, int adIndex) {
        if (provider == null || provider.codeId == null) {
            return false;
        }
        Integer count = loaded.get(provider.codeId);
        // Example: after 2 loads of a code id, slots 0 and 1 pass and slot 2 fails; a code id that
        // has never loaded always fails.
        return count != null && count > adIndex;
    }
}

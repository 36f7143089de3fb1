/*
 * Stand-in for the ad SDK's service registry (the SDK can't be had here). Its activation service runs
 * the given action at once, as the SDK does once it is ready.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ServiceManager2 {
    private static final ServiceManager2 INSTANCE = new ServiceManager2();
    private final ActivationReady activationService = new ActivationReady();

    public static ServiceManager2 getInstance() {
        return INSTANCE;
    }

    public ActivationReady getActivationService() {
        return activationService;
    }

    public static class ActivationReady {
        public void whenReady(Function1<Object, Unit> action) {
            action.invoke(ActivationService.getInstance());
        }
    }
}

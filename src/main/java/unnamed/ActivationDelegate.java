/*
 * Callback interface with no logic of its own. An implementation receives each step of the
 * activation flow with an Application or a Context, and initBase is told whether it runs in the
 * main process.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/** The app's side of the activation flow that AppBootstrap runs. */
public interface ActivationDelegate {
    void onUserActive(Context context);

    void onNatureResolved(Context context, String channel, boolean natural);

    void initBase(Application application, boolean mainProcess);

    void prepare();

    void initSdks(Application application);

    void initServices(Application application, boolean early);

    void startServices(Application application);

    void onActivated(Application application);
}

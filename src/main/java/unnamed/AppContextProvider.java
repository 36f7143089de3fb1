/*
 * Returns the application's package name, or null when no application is given.
 */
package unnamed;

import android.app.Application;

/** Names the application that the launch config is built for. */
public class AppContextProvider {
    public static String provide(Application application) {
        return application == null ? null : application.getPackageName();
    }
}

/*
 * Stand-in types of the AppLog analytics SDK (outside code that can't be had here) that unnamed.AppLogApi
 * names in its own package; nothing calls their members.
 */
package unnamed;

interface AbConfig {
}

interface AppLogListener {
}

interface CrashHandler {
}

interface DataCallback {
}

interface EventFilter {
}

interface EventInterceptor {
}

interface EventObserver {
}

interface JsonCallback {
}

interface NetClient {
}

interface PageListener {
}

interface SessionManager {
}

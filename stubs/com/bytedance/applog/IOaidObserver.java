/* Stand-in type of the AppLog analytics SDK (outside code that can't be had here), named by unnamed.AppLogApi. */
package com.bytedance.applog;

public interface IOaidObserver {
}

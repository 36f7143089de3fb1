/*
 * Forwards ITTWebViewPluginInvoker calls to a target object by reflection. It uses Method objects
 * that are looked up once, when the class loads, from the named invoker class.
 */
package unnamed;

import com.bytedance.lynx.webview.glue.ITTWebViewPluginInvoker;

import java.lang.reflect.Method;
import java.util.Map;

public class WebPluginInvokerProxy implements ITTWebViewPluginInvoker {
    public Object target;
    // methods of the plugin invoker class, looked up by name
    public static Map<String, Method> methodCache = ReflectionUtils.loadMethods(WebPluginInvokerProxy.class, "com.bytedance.webview.chromium.plugin.TTWebPluginInvoker");

    public WebPluginInvokerProxy(Object target) {
        this.target = target;
    }

    @Override
    public boolean inform(String key, Object data) {
        Method method = methodCache.get("inform");
        // A null target, a missing method or any exception from invoke yields false. A null return
        // from invoke also lands here, because the unboxing cast throws inside the try.
        if (target != null && method != null) {
            try {
                return (boolean) method.invoke(target, key, data);
            } catch (Exception e) {
            }
        }
        return false;
    }

    @Override
    public Object query(String key) {
        Method method = methodCache.get("query");
        // As with inform, a missing target or method, or any exception, yields null.
        if (target != null && method != null) {
            try {
                return (Object) method.invoke(target, key);
            } catch (Exception e) {
            }
        }
        return null;
    }
}

/*
 * Loads a class by name without initializing it, and maps its public method names to Method
 * objects.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Reflection on classes that may be missing at run time.
 */
public class ReflectionUtils {

    /**
     * The public methods of the named class (loaded through the anchor's class loader) by name;
     * empty when the class is not there.
     */
    public static Map<String, Method> loadMethods(Class<?> anchor, String className) {
        Map<String, Method> methods = new HashMap<>();
        // LinkageError covers a class that is present but cannot be linked; in that case, as with
        // a missing class, the empty map is returned.
        try {
            // Passing false skips static initializers, so probing a class runs none of its code.
            Class<?> cls = Class.forName(className, false, anchor.getClassLoader());
            for (Method m : cls.getMethods()) {
                // Overloads share a name, so the one that getMethods lists last wins; getMethods
                // gives no set order.
                methods.put(m.getName(), m);
            }
        } catch (ClassNotFoundException | LinkageError ignored) {
        }
        return methods;
    }
}

/*
 * Collects method names into a public list that subclasses fill by calling checkMethod from
 * checkMethods.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A method checker that names the methods to look up by reflection: init runs checkMethods once,
 * and each checkMethod call adds a name, in order.
 */
public abstract class ReflectionChecker extends MethodChecker {
    public final List<String> methodNames = new ArrayList<>();

    @Override
    public void init() {
        // Clearing first makes init repeatable: a second call rebuilds the list instead of
        // appending duplicates.
        methodNames.clear();
        checkMethods();
    }

    public abstract void checkMethods();

    public void checkMethod(String name) {
        methodNames.add(name);
    }
}

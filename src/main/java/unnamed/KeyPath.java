package unnamed;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.model.KeyPathElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A path of keys used to match content by name, where "*" matches any single key,
 * "**" matches any number of keys and "__container" always matches.
 */
public class KeyPath {
    public final List<String> keys;
    @Nullable
    public KeyPathElement resolvedElement;

    public KeyPath(String... keys) {
        this.keys = Arrays.asList(keys);
    }

    public KeyPath(KeyPath keyPath) {
        keys = new ArrayList<>(keyPath.keys);
        resolvedElement = keyPath.resolvedElement;
    }

    /**
     * Returns by how many levels the depth advances when the given key is matched at the given depth:
     * 0 for containers or a trailing "**", 2 when the key after "**" matches, 1 otherwise.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY) public int matchLevel(String key, int matchLevel) {
        if (isContainer(key)) return 0;
        if (!keys.get(matchLevel).equals("**")) return 1;
        if (matchLevel == keys.size() - 1) return 0;

        if (keys.get(matchLevel + 1).equals(key)) return 2;
        return 0;
    }

    public final boolean endsWithGlobstar() {
        return keys.get(keys.size() - 1).equals("**");
    }

    public final boolean isContainer(String key) {
        return "__container".equals(key);
    }

    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public KeyPathElement getResolvedElement() {
        return resolvedElement;
    }

    /**
     * Returns whether the key at the given depth completes a match of this path.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY) public boolean matches(String key, int depth) {
        if (depth >= keys.size()) return false;

        boolean isLastKeyPathElement = depth == keys.size() - 1;
        String keyPathElement = keys.get(depth);

        if (!keyPathElement.equals("**")) {
            boolean matches = keyPathElement.equals(key) || keyPathElement.equals("*");
            return (isLastKeyPathElement || (depth == keys.size() - 2 && endsWithGlobstar())) && matches;
        }

        if (!isLastKeyPathElement && keys.get(depth + 1).equals(key)) {
            return depth == keys.size() - 2 || (depth == keys.size() - 3 && endsWithGlobstar());
        } else if (isLastKeyPathElement) {
            return true;
        } else if (depth + 1 < keys.size() - 1) {
            // We are a globstar but there are more elements after the globstar so we definitely
            // don't match.
            return false;
        } else {
            return keys.get(depth + 1).equals(key);
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public boolean partiallyMatches(String contentName, int currentDepth) {
        if (isContainer(contentName)) return true;
        if (currentDepth >= keys.size()) return false;

        return keys.get(currentDepth).equals(contentName) || keys.get(currentDepth).equals("**") || keys.get(currentDepth).equals("*");
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public KeyPath withResolvedElement(KeyPathElement element) {
        KeyPath keyPath = new KeyPath(this);
        keyPath.resolvedElement = element;
        return keyPath;
    }

    @CheckResult
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public KeyPath addKey(String key) {
        KeyPath newKeyPath = new KeyPath(this);
        newKeyPath.keys.add(key);
        return newKeyPath;
    }

    /**
     * Returns whether matching should continue below the given depth: true for containers,
     * for depths before the last key, or when the key at the depth is "**".
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY) public boolean fullyMatchesTail(String key, int depth) {
        if ("__container".equals(key)) return true;
        return depth < keys.size() - 1 || keys.get(depth).equals("**");
    }

    @Override public String toString() {
        return "KeyPath{" + "keys=" + keys + ",resolved=" + (resolvedElement != null) + '}';
    }
}

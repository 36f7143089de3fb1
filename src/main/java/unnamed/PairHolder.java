package unnamed;

import androidx.annotation.RestrictTo;

/**
 * Holds a pair of start and end values.
 */
public class PairHolder<T> {
    public T first, second;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public PairHolder<T> setValues(float startK, float endK, T first, T second, float morphState, float intermediateK, float overallK) {
        this.first = first;
        this.second = second;

        return this;
    }
}

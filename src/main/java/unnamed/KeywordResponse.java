/*
 * Keeps the two lists it is given, unchanged and without a length check. keys.get(i) goes with
 * values.get(i), so if values is shorter, the trailing keys have no link.
 */
package unnamed;

import java.util.List;

/**
 * The keywords of an article and the links they point to, index by index.
 */
public class KeywordResponse {

    private final List<String> keys;
    private final List<String> values;

    public KeywordResponse(List<String> keys, List<String> values) {
        this.keys = keys;
        this.values = values;
    }

    public List<String> getKeys() {
        return keys;
    }

    public List<String> getValues() {
        return values;
    }
}

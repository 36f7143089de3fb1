/*
 * Serializes the source with fastjson and parses that text as the target type, so properties the
 * target lacks are dropped.
 */
package unnamed;

import com.alibaba.fastjson.JSON;

/**
 * Copies the same-named properties of one bean into a new bean of another class, through JSON.
 */
public final class JsonConverter {
    private JsonConverter() {
    }

    public static <T> T convert(Object source, Class<T> type) {
        return JSON.parseObject(JSON.toJSONString(source), type);
    }
}

/*
 * A null input returns null instead of being serialized.
 */
package unnamed

import com.alibaba.fastjson.JSON

/** Objects to JSON text (fastjson); null stays null. */
object JsonSerializer {
    fun toJson(value: Any?): String? = if (value == null) null else JSON.toJSONString(value)
}

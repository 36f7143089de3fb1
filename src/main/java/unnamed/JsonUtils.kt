/*
 * The reified T gives fastjson the element class. A null parse result stays null; any other result
 * is copied into a new ArrayList.
 */
package unnamed

import com.alibaba.fastjson.JSON

/** JSON text to objects (fastjson). */
object JsonUtils {
    inline fun <reified T> parseList(json: String): ArrayList<T>? =
        JSON.parseArray(json, T::class.java)?.let { ArrayList(it) }
}

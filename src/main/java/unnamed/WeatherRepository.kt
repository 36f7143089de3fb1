/*
 * Stores the list as one JSON string, which each save rereads and rewrites whole.
 */
package unnamed

import com.alibaba.fastjson.JSON

/** The smart-notice cities, kept as a JSON list in [SharedPrefs]; one entry per city code. */
object WeatherRepository {
    const val KEY_SMART_NOTIFY = "smart_notify_cities"

    @Synchronized
    fun loadAll(): List<SmartNotifyEntity> {
        val json = SharedPrefs.getString(KEY_SMART_NOTIFY)
        return if (json.isEmpty()) emptyList() else JSON.parseArray(json, SmartNotifyEntity::class.java)
    }

    @Synchronized
    fun save(entity: SmartNotifyEntity) {
        // Drops any entry with the same code and appends the new one, so saving B over [A, B, C]
        // gives [A, C, B]. Both methods lock this object, so two saves cannot lose each other's
        // entry.
        val list = loadAll().filter { it.cityCode != entity.cityCode }.toMutableList()
        list.add(entity)
        SharedPrefs.putString(KEY_SMART_NOTIFY, JSON.toJSONString(list))
    }
}

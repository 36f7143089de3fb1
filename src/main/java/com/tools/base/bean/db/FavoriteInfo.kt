/*
 * Room entity for the favorite_info table, each var stored as a same-named column.
 */
package com.tools.base.bean.db

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favorite_info")
@Keep
class FavoriteInfo {
    /**
     * Room assigns eid on insert while it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    var eid = 0
    var id: Long = 0
    var genId = ""
    var type = 1
    var title = ""
    var sourceUrl = ""
    var sourceUrlSmall = ""
    var categoryId = ""
    var categoryName = ""
    var relationId = ""
}

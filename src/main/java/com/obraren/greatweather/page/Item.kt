/*
 * Plain holder; @JvmField lets Java read both as fields, without getters.
 */
package com.obraren.greatweather.page

/** One entry of the mood circle: its icon and its label. */
class Item {
    @JvmField
    var imageRes: Int = 0

    @JvmField
    var text: String = ""
}

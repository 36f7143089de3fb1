/*
 * A plain mutable holder; urlOne stays null until something sets it.
 */
package com.obraren.toolmodularui.bean

/** One item of a modular banner: its picture's address. */
class ModularInner {
    var urlOne: String? = null
}

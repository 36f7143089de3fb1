/*
 * Does nothing; used as the denied handler for the permission request.
 */
package com.obraren.weather.utils.location

/**
 * このファイルは、パーミッションを取得しなかったケースでの対応
 */
object SkipAction : () -> Unit {
    override fun invoke() {
        // ここでは何もしない
    }
}

/*
 * Does nothing; used as the cancel handler of the permission dialog.
 */
package com.obraren.weather.utils.location

/**
 * ユーザーが位置情報権限をキャンセルした場合の処理。
 * 何もしない
 */
object NoopAction : () -> Unit {
    override fun invoke() {
    }
}

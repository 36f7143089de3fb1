/*
 * Sets up an image load for one ModularInner item: applied to an ImageApiBuilder, it sets the
 * item's urlOne as the source.
 */
package com.obraren.toolmodularui.adapter

import android.os.Build
import com.obraren.tool.image.api.ImageApiBuilder
import com.obraren.toolmodularui.R
import com.obraren.toolmodularui.bean.ModularInner

private class ImageConfigurer(private val item: ModularInner) : (ImageApiBuilder) -> Unit {

    override fun invoke(img: ImageApiBuilder) {
        img.url(item.urlOne)
        // One default drawable fills both the placeholder shown while loading and the image shown
        // when loading fails.
        R.drawable.ic_default.also {
            img.placeholder(it)
            img.error(it)
        }
        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}

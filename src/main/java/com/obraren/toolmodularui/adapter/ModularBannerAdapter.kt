/*
 * Declares a BaseQuickAdapter for ModularInner items, passing layout id 0 and null initial data.
 */
package com.obraren.toolmodularui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obraren.toolmodularui.bean.ModularInner

class ModularBannerAdapter protected constructor() : BaseQuickAdapter<ModularInner, BaseViewHolder>(0, null) {
}

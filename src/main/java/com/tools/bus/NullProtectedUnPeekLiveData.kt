/*
 * Subclass of ProtectedUnPeekLiveData whose constructor flag sets the inherited null-value
 * permission once.
 */
package com.tools.bus

import com.obraren.tool.core.bus.ProtectedUnPeekLiveData

class NullProtectedUnPeekLiveData<T>(allowNullValue: Boolean) : ProtectedUnPeekLiveData<T>() {
    init {
        // 是否允许空值
        super.isAllowNullValue = allowNullValue
    }
}

/*
 * Two nullable properties that name an enum entry and its class; it declares no behaviour of its
 * own.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name

/** An enum constant given as an annotation argument: the constant's name and its enum class. */
interface AnnotationValue {
    val entryName: Name?
    val enumClassId: ClassId?
}

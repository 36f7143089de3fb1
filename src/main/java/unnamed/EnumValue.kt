package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name

class EnumValue(
    classId: Name?,
    private val value: Enum<*>
) : AbstractAnnotationArgument(classId), AnnotationValue {

    override val entryName: Name?
        get() = Name.identifier(value.name)

    override val enumClassId: ClassId?
        get() {
            val clazz: Class<*> = value.javaClass
            // Enum constants with a body are subclasses; their enclosing class is the enum itself
            val enumClass = if (clazz.isEnum) clazz else clazz.enclosingClass
            return ReflectClassUtilKt.getClassId(enumClass)
        }
}

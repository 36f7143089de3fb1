package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt

class EnumValue(
    classId: ClassNameValue?,
    private val value: Enum<*>
) : AbstractAnnotationArgument(classId), AnnotationValue {

    override val entryName: ClassNameValue?
        get() = ClassNameValue.create(value.name)

    override val enumClassId: ClassIdValue?
        get() {
            val clazz: Class<*> = value.javaClass
            // Enum constants with a body are subclasses; their enclosing class is the enum itself
            val enumClass = if (clazz.isEnum) clazz else clazz.enclosingClass
            return ReflectClassUtilKt.oooO00oO(enumClass)
        }
}

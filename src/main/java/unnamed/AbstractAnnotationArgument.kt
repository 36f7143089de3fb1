/*
 * Base for reflected annotation arguments that stores only the name; subclasses supply the value
 * side of JavaAnnotationArgument.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument
import kotlin.reflect.jvm.internal.impl.name.Name

/** An annotation argument read by reflection, under its parameter name (null for the single value). */
abstract class AbstractAnnotationArgument(private val name: Name?) : JavaAnnotationArgument {
    override fun getName(): Name? = name
}

/*
 * Holds a default nullability qualifier, the annotation applicability types it covers, and whether
 * it also applies to types based on type parameters, which by default is true exactly when the
 * qualifier is NOT_NULL.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifierWithMigrationStatus

data class DefaultQualifiers(
    val nullabilityQualifier: NullabilityQualifierWithMigrationStatus,
    val qualifierApplicabilityTypes: Collection<AnnotationQualifierApplicabilityType>,
    val affectsTypeParameterBasedTypes: Boolean = nullabilityQualifier.qualifier == NullabilityQualifier.NOT_NULL
) {
    /**
     * False whenever affectsTypeParameterBasedTypes was passed as false, even for a NOT_NULL
     * qualifier.
     */
    val isAffectingNotNull: Boolean
        get() = nullabilityQualifier.qualifier == NullabilityQualifier.NOT_NULL && affectsTypeParameterBasedTypes

    override fun toString(): String =
        "JavaDefaultQualifiers(nullabilityQualifier=$nullabilityQualifier, " +
            "qualifierApplicabilityTypes=$qualifierApplicabilityTypes, " +
            "affectsTypeParameterBasedTypes=$affectsTypeParameterBasedTypes)"
}

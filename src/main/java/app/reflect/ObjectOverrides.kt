/*
 * Extension properties that recognize interface function descriptors redeclaring the three Object
 * methods, matching by name and parameter shape.
 */
package app.reflect

import kotlin.collections.CollectionsKt___CollectionsKt

// equals(Object), hashCode() or toString()
val FunctionDescriptor.isObjectMethod: Boolean
    get() = when (name.b()) {
        "equals" -> hasObjectParameter
        "hashCode", "toString" -> valueParameters.isEmpty()
        else -> false
    }

val FunctionDescriptor.hasObjectParameter: Boolean
    get() {
        val parameter: ParameterDescriptor? = CollectionsKt___CollectionsKt.O0(valueParameters)
        // A missing parameter, a type that is not a SimpleType, or a classifier that is not a
        // class all yield false rather than throwing.
        val parameterType = parameter?.type as? SimpleType ?: return false
        val classDescriptor = parameterType.classifier as? ClassDescriptor ?: return false
        return classDescriptor.fqName?.b() == "java.lang.Object"
    }

/**
 * The is-check smart-casts the receiver, so it must come before isObjectMethod.
 */
val DeclarationDescriptor.isObjectMethodOverride: Boolean
    get() = containingClass.isInterface &&
    this is FunctionDescriptor &&
    isObjectMethod

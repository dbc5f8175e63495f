/*
 * Substitutes only the listed keys: a listed key maps to JoinType's projection for its type
 * parameter descriptor, and any other key maps to null.
 */
package app.typesystem

import descriptors.TypeParameterDescriptor

internal class TypeParameterSubstitution(
    parameters: ArrayList<ClassicTypeSystemContext>,
) : TypeSubstitution() {
    private val parameters: List<ClassicTypeSystemContext> = parameters

    override fun substitute(key: ClassicTypeSystemContext): TypeElement? =
        if (key in parameters)
            JoinType.projectionFor(key.classifierDescriptor as TypeParameterDescriptor)
        else null
}

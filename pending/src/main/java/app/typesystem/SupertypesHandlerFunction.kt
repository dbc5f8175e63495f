/*
 * Acts as one of three supertype callbacks for owner, chosen by kind. Kind 2 maps a type
 * constructor to its supertypes, kind 3 reports a cycle through owner, and any other kind stores
 * processed supertypes into the given SupertypesState. Kind 3 and the other kinds return Unit.
 */
package app.typesystem

import checkers.ComposerEmpty

class SupertypesHandlerFunction(val owner: NewKotlinTypeChecker, val kind: Int) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        var classConstructor: NewKotlinTypeChecker? = null
        when (kind) {
            2 -> {
                val typeConstructor = p as ClassicTypeSystemContext

                if (typeConstructor is NewKotlinTypeChecker) {
                    classConstructor = typeConstructor
                }

                // A constructor of another kind gives its own supertypes. A NewKotlinTypeChecker
                // gives its additional supertypes (argument false) followed by every supertype in
                // its computed state.
                return if (classConstructor == null) {
                    typeConstructor.supertypes
                } else {

                    val state = classConstructor.supertypesValue()

                    classConstructor.additionalSupertypes(false) + state.allSupertypes
                }
            }

            3 -> {
                val type = p as KotlinType
                owner.reportCycle(type)
                return Unit
            }

            else -> {

                val state = p as SupertypesState

                // the checker in use must be ComposerEmpty
                owner.supertypeChecker() as ComposerEmpty

                var superTypes = state.allSupertypes
                // With no supertypes, owner's default supertype is used, or an empty list when
                // that is null.
                if (superTypes.isEmpty()) {
                    val defaultType = owner.defaultSupertype()
                    superTypes = defaultType?.let { listOf(it) } ?: emptyList()
                }
                state.processedSupertypes = owner.processSupertypes(superTypes as? List<KotlinType> ?: superTypes.toList())

                return Unit
            }
        }
    }
}

/*
 * Equality and hashing use the name from RouteTypeNames, not the KClass itself, so two keys whose
 * types give the same name are equal, and toString returns that name.
 */
package route.key

import kotlin.reflect.KClass
import route.names.RouteTypeNames

data class TypeRouteKey(val type: KClass<*>): RouteKey {
    private val typeName = RouteTypeNames.nameOf(type)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other == null || this::class.java != other::class.java) return false

        other as TypeRouteKey

        if (typeName != other.typeName) return false

        return true
    }

    override fun hashCode(): Int {
        return typeName.hashCode()
    }

    override fun toString() = typeName
}

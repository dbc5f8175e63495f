/*
 * Route key identified by a plain string; equality compares the string, and toString returns it
 * unchanged.
 */
package route.key

data class StringRouteKey(private val value: String): RouteKey {
    override fun toString() = value
}

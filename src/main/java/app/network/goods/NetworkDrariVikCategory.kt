package app.network.goods

/**
 * Sent as its code (NetworkDrariVikCategorySerializer).
 */
enum class NetworkDrariVikCategory(@JvmField val code: Int) {
    ALL(0),
    GUIDE(1),
}

/*
 * A CouponType carrying a badge image URL and its BadgeTypeInfo, Badge1x1 by default.
 */
package app.model

data class Badge(
    val imageUrl: String = "",
    val type: BadgeTypeInfo = BadgeTypeInfo.Badge1x1,
) : CouponType

/*
 * Describes a coupon whose code may be omitted when it is built.
 */
package app.model

data class Coupon(
    val id: String,
    val title: String,
    val code: String = "",
    val type: CouponType,
    val state: SettingMarker,
)

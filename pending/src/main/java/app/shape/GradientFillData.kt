/*
 * Holds gradient fill values as read-only properties and gives them value-based equality,
 * comparing and hashing every constructor property, including the items list inherited from
 * ItemMap.
 */
package app.shape

import w1.ColorFactory

internal class GradientFillData(
    val name: String,
    override val items: List<Any?>,
    val type: Int,
    val startPoint: ColorFactory?,
    val startX: Float,
    val endPoint: ColorFactory?,
    val endX: Float,
    val endY: Float,
    val startColor: Int,
    val endColor: Int,
    val originX: Float,
    val originY: Float,
    val width: Float,
    val height: Float,
) : ItemMap() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check means only another GradientFillData can match, never a different
        // ItemMap.
        if (other == null || javaClass != other.javaClass) return false

        other as GradientFillData

        if (name != other.name) return false
        if (startPoint != other.startPoint) return false
        if (startX != other.startX) return false
        if (endPoint != other.endPoint) return false
        if (endX != other.endX) return false
        if (endY != other.endY) return false
        if (startColor != other.startColor) return false
        if (endColor != other.endColor) return false
        if (originX != other.originX) return false
        if (originY != other.originY) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (type != other.type) return false
        // Lists compare element by element, so items must match in both order and content.
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Each step multiplies the running hash by 31 before adding the next property; for
        // example, a name hash of 2 and an items hash of 5 give 31 * 2 + 5 = 67.
        result = 31 * result + items.hashCode()
        // A null start or end point contributes 0.
        result = 31 * result + (startPoint?.hashCode() ?: 0)
        result = 31 * result + startX.hashCode()
        result = 31 * result + (endPoint?.hashCode() ?: 0)
        result = 31 * result + endX.hashCode()
        result = 31 * result + endY.hashCode()
        result = 31 * result + startColor
        result = 31 * result + endColor
        result = 31 * result + originX.hashCode()
        result = 31 * result + originY.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + type
        return result
    }
}

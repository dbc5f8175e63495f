/*
 * Converts between dp, px and sp for one density and font scale. Dp and px conversions multiply or
 * divide by density, while sp values pass through the FontScaleMapper. Packed size conversions go
 * to LayoutMeasureHelpers with this instance, so they use the same fields.
 */
package app.density

import app.font.scale.FontScaleMapper

import app.layout.measure.LayoutMeasureHelpers

import app.punch.coupon.ComposeScreens

import util.StringBuilderUtils

class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: FontScaleMapper,
) : ShapeStyle {

    override fun roundToPx(f: Float): Int = LayoutMeasureHelpers.roundDpToPx(f, this)

    override fun toPx(l: Long): Float = LayoutMeasureHelpers.sizeSpToPx(l, this)

    override fun toDp(i: Int): Float = i / density

    override fun toDp(f: Float): Float = f / density

    override fun toPx(f: Float): Float = f * density

    /**
     * Floats are compared with compareTo, so two NaN densities count as equal and 0.0 differs from
     * -0.0. The converter is compared with its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DensityWithConverter) return false
        if (density.compareTo(other.density) != 0) return false
        if (fontScale.compareTo(other.fontScale) != 0) return false
        if (converter != other.converter) return false
        return true
    }

    override fun roundToPx(l: Long): Int = Math.round(toPx(l))

    override fun hashCode(): Int =
        converter.hashCode() + StringBuilderUtils.floatHash(fontScale, java.lang.Float.floatToIntBits(density) * 31, 31)

    override fun dpToSp(f: Float): Long =
        ComposeScreens.packTextUnit(4294967296L, converter.dpToSp(f))

    override fun toSize(l: Long): Long = LayoutMeasureHelpers.sizeToPxPacked(l, this)

    override fun toDpSize(l: Long): Long = LayoutMeasureHelpers.scaleSizeToPx(l, this)

    /**
     * Only a packed value whose type part matches the unit that dpToSp packs with is accepted. Any
     * other unit throws IllegalStateException.
     */
    override fun toDp(l: Long): Float {
        return if (InvitationStatus2.matches(GroupInfo.type(l), 4294967296L)) {
            converter.spToDp(GroupInfo.value(l))
        } else {
            throw IllegalStateException("Only Sp can convert to Px")
        }
    }

    /**
     * The value goes through dp first. For example, density 2 and i = 10 give 5 dp, and the
     * converter then maps 5 dp to sp.
     */
    override fun toSp(i: Int): Long = dpToSp(toDp(i))

    override fun toSp(f: Float): Long = dpToSp(toDp(f))

    override fun toString(): String =
        "DensityWithConverter(density=$density, fontScale=$fontScale, converter=$converter)"
}

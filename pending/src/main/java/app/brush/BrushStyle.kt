/*
 * Pairs a ShaderBrush with an alpha as a Dimension value. Two instances are equal when their
 * brushes are equal and their alphas compare equal, and the hash is built from the same two
 * fields.
 */
package app.brush

import app.user.resolveSize
import w1.ColorValue
import w1.ShaderBrush

public class BrushStyle(
    public val brush: ShaderBrush,
    override val alpha: Float
) : Dimension {

    override val brushValue get() = brush

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BrushStyle) {
            return false
        }
        if (this.brush != other.brush) {
            return false
        }
        // Float.compareTo is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which matches the toBits hash.
        return this.alpha.compareTo(other.alpha) == 0
    }

    public override fun hashCode(): Int = brush.hashCode() * 31 + alpha.toBits()

    public override fun toString(): String = "BrushStyle(value=" + brush + ", alpha=" + alpha + ')'
    override val defaultColor get() = ColorValue.Unspecified
    override fun mergeWith(other: Dimension) = this resolveSize other
    /**
     * Returns itself unless equal to Unspecified; only then does it call fallback.
     */
    override fun resolveOr(fallback: Function0<Dimension>): Dimension =
        if (this != Unspecified) this else fallback()
}

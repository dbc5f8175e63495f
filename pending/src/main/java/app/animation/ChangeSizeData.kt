/*
 * Holds the alignment, size function and animation spec for a size change and compares by value
 * over those three fields. Clipping is fixed at true, so it shows up only in hashCode and
 * toString.
 */
package app.animation

import animationcore.FiniteAnimationSpecValue
import ui.UiAlignment
import units.SizeValue

class ChangeSizeData(
    @JvmField val alignment: UiAlignment,
    @JvmField val size: (SizeValue) -> SizeValue,
    @JvmField val animationSpec: FiniteAnimationSpecValue,
) {
    override fun equals(other: Any?): Boolean = this === other ||
            other is ChangeSizeData &&
            alignment == other.alignment &&
            size == other.size &&
            animationSpec == other.animationSpec

    override fun hashCode(): Int = (31 * (31 * alignment.hashCode() + size.hashCode()) + animationSpec.hashCode()) * 31 + true.hashCode()

    override fun toString(): String =
        "ChangeSize(alignment=$alignment, size=$size, animationSpec=$animationSpec, clip=true)"
}

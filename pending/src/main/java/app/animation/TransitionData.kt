/*
 * Holds transition settings whose equality, hash and text cover fade, slide, changeSize, hold and
 * effectsMap. Nested values are compared by their own equals.
 */
package app.animation

import scale.Scale

class TransitionData(
    val fade: FadeData? = null,
    val slide: SlideData? = null,
    val changeSize: ChangeSizeData? = null,
    scale: Scale? = null,
    val hold: Boolean = false,
    val effectsMap: Map<*, *> = emptyMap<Any?, Any?>()
) {
    // The scale argument is not kept; equality, hashing and text treat it as null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TransitionData) {
            return false
        }
        // Fields are checked in declaration order, and the first mismatch returns false.
        if (fade != other.fade) {
            return false
        }
        if (slide != other.slide) {
            return false
        }
        if (changeSize != other.changeSize) {
            return false
        }
        if (hold != other.hold) {
            return false
        }
        if (effectsMap != other.effectsMap) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = fade?.hashCode() ?: 0
        result = result * 31 + (slide?.hashCode() ?: 0)
        result = result * 31 + (changeSize?.hashCode() ?: 0)
        // Keeps a 0 slot where scale would hash, so two instances that differ only in the scale
        // they were built with hash and compare alike.
        result = result * 31 + 0
        result = result * 31 + hold.hashCode()
        result = result * 31 + effectsMap.hashCode()
        return result
    }

    override fun toString(): String {
        return "TransitionData(fade=" + fade + ", slide=" + slide + ", changeSize=" + changeSize + ", scale=" + null +
            ", hold=" + hold + ", effectsMap=" + effectsMap + ")"
    }
}

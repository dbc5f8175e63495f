/*
 * Holds an idle color and an active color, and publishes the color to display through the
 * animatedColor state. On each composition, updateColor reads the activity status from the
 * AnimationData and picks the matching color. When both animation specs are set, it animates
 * toward that color, using the spring when becoming active and the delayed tween when going idle.
 * Otherwise it jumps straight to the color. equals, hashCode and toString cover both colors,
 * shape, styleType and both specs, but not animatedColor.
 */
package ui.idle

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import anim.AnimationData
import style.MultiRoleHolder

public class IdleActiveIndicator(
    public val idleColor: Color = DefaultIdleColor,
    public val activeColor: Color = DefaultActiveColor,
) : IdleActiveStyle {
    val shape: Shape = DefaultIndicatorShape
    val styleType: MultiRoleHolder = DefaultStyleType
    val inAnimationSpec: SpringSpec<Color>? = spring()
    /**
     * The tween back to the idle color starts only after a 750 ms delay.
     */
    val outAnimationSpec: TweenSpec<Color>? = tween(delayMillis = 750)

    /**
     * Starts at the idle color and is overwritten on every updateColor call, so it reflects only
     * the latest composition.
     */
    val animatedColor: MutableState<Color> = mutableStateOf(idleColor)

    @Composable
    override fun updateColor(state: AnimationData) {
        val isActive = state.source.tracker.status.isActive()
        var target = if (isActive) activeColor else idleColor
        // Animate only when both specs are present, otherwise jump straight to the target color
        val inSpec = inAnimationSpec
        if (inSpec != null) {
            val outSpec = outAnimationSpec
            if (outSpec != null) {
                // The result is the current animation frame rather than the final color, so
                // animatedColor moves gradually across recompositions.
                target = animateColorAsState(target, if (isActive) inSpec else outSpec, "IdleActiveColor").value
            }
        }
        animatedColor.value = target
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdleActiveIndicator) return false

        return idleColor == other.idleColor &&
            shape == other.shape &&
            styleType == other.styleType &&
            activeColor == other.activeColor &&
            inAnimationSpec == other.inAnimationSpec &&
            outAnimationSpec == other.outAnimationSpec
    }

    override fun hashCode(): Int {
        var result = idleColor.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + styleType.hashCode()
        result = 31 * result + activeColor.hashCode()
        // A missing spec adds 0, which keeps the hash consistent with equals, where two null specs
        // compare equal.
        result = 31 * result + (inAnimationSpec?.hashCode() ?: 0)
        result = 31 * result + (outAnimationSpec?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "IdleActive(" +
            "idleColor=$idleColor, " +
            "shape=$shape, " +
            "styleType=$styleType, " +
            "activeColor=$activeColor, " +
            "inAnimationSpec=$inAnimationSpec, " +
            "outAnimationSpec=$outAnimationSpec" +
            ")"
}

/*
 * Holds an optional float animation spec, defaulting to SpecFactory.spec(), with a compact string
 * form.
 */
package app.motion

import animation.FloatSpec
import animation.SpecFactory

data class AutoTransitionSpec(
    val animationSpec: FloatSpec<Float>? = SpecFactory.spec()
) {
    override fun toString(): String = "Auto(animationSpec=$animationSpec)"
}

/*
 * Badge state variant carrying a text description of its effect.
 */
package app.model3

data class WithEffect(val effectDescription: String) : BadgeState

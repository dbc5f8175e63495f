/*
 * A single shared callback that accepts a value and does nothing.
 */
package app.ui.compose2

object DiscardLambda : (v1.x_2) -> Unit {
    override fun invoke(it: v1.x_2) {
    }
}

/*
 * A three-argument callback that ignores all its arguments and does nothing.
 */
package app.functions

object NoOpLambda : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) = Unit
}

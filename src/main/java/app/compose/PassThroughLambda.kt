/*
 * Returns its argument unchanged, just as IdentityLambda does.
 */
package app.compose

object PassThroughLambda : (Any) -> Any {
    override fun invoke(p: Any): Any {
        return p
    }
}

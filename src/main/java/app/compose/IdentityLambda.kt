/*
 * Returns its argument unchanged, just as PassThroughLambda does.
 */
package app.compose

object IdentityLambda : (Any) -> Any {
    override fun invoke(p: Any): Any {
        return p
    }
}

/*
 * A single shared no-argument action whose invocation does nothing.
 */
package offerwall.ui

object NoOpAction : () -> Unit {
    override fun invoke(): Unit = Unit
}

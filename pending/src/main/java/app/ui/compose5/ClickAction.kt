/*
 * Invokes the owner's click for kind 0, or its optional long click for any other kind; returns
 * true either way.
 */
package app.ui.compose5

class ClickAction(val owner: ClickSemanticsNode, val kind: Int) : () -> Boolean {

    override fun invoke(): Boolean {
        when (kind) {
            0 -> {
                owner.onClick()
                return true
            }
            else -> {
                owner.onLongClick?.invoke()
                return true
            }
        }
    }
}

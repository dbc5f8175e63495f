/*
 * Runs one cleanup step on owner, chosen by mode, and then calls resetValue(token) in every
 * branch, always after the owner call. Modes 0 to 3 cancel, hide handles, clear anchors or dismiss
 * the toolbar.
 */
package textselection

import app.ui.vote.resetValue
import kotlin.jvm.internal.Lambda
import ui.contextmenu.ContextMenuToken

class SelectionCleanupAction(
    val token: ContextMenuToken,
    val owner: SelectionController,
    val mode: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> {
                owner.cancelSelection()
                resetValue(token)
            }

            1 -> {
                owner.setHandleVisibility(false)
                resetValue(token)
            }

            2 -> {
                owner.clearAnchors()
                resetValue(token)
            }

            3 -> {
                owner.dismissToolbar()
                resetValue(token)
            }

            else -> {
                // onDismiss may be null, and then only resetValue runs.
                owner.onDismiss?.invoke()
                resetValue(token)
            }
        }
    }
}

/*
 * Handles one of two events, chosen by mode. Mode 0 launches a NetworkCommunityReply in the target
 * coroutine scope and, on completion, runs a CommunityCommentItemCompanion built from the state
 * holder and callback. Any other mode fills a context menu from the selection state held in
 * target.
 */
package app.ui.compose5

import android.os.Build
import app.ui.common.ActionLambda
import textselection.SelectionCleanupAction
import textselection.SelectionController
import ui.contextmenu.ContextMenuContent
import app.ui.support.ContextMenuNode
import app.ui.text.SelectionAction
import app.ui.text.SelectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SelectionMenuAction(
    private val target: Any?,
    private val node: Any?,
    private val callback: Any?,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(event: Any?) {
        when (mode) {
            0 -> {
                // In mode 0 the event must be a Number; an Int 1, for example, becomes 1.0f.
                val floatValue = (event as Number).toFloat()
                // The holder may be null, and the same reference goes both to the launched block
                // and to the completion handler.
                val sheetState = node as ExpandStateHolder?
                val obj = NetworkCommunityReply(sheetState, floatValue, null)
                (target as CoroutineScope).launch(block = obj).invokeOnCompletion(
                    CommunityCommentItemCompanion(sheetState, callback as () -> Unit, 1)
                )
            }
            else -> {
                // The menu may be null and is passed to every addItem call as it is.
                val menu = event as ContextMenuContent?
                // Each bit of the mask enables one menu item
                val flags = ((target as d1.w0_2).value as SelectionState).mask
                val cut = SelectionAction.Cut
                val controller = callback as SelectionController?
                val menuNode = node as ContextMenuNode?

                if ((flags and 4) == 4) {
                    // Bits map as 4 cut, 1 copy, 2 paste and 8 select all. Items are always added
                    // in cut, copy, paste, select-all order, and each cleanup action gets the
                    // index 0 to 3 of its item. For example, mask 5 adds cut and then copy.
                    ContextMenuContent.addItem(
                        menu,
                        ActionLambda(cut, 28),
                        SelectionCleanupAction(menuNode, controller, 0)
                    )
                }
                val copy = SelectionAction.Copy
                if ((flags and 1) == 1) {
                    ContextMenuContent.addItem(
                        menu,
                        ActionLambda(copy, 28),
                        SelectionCleanupAction(menuNode, controller, 1)
                    )
                }
                val paste = SelectionAction.Paste
                if ((flags and 2) == 2) {
                    ContextMenuContent.addItem(
                        menu,
                        ActionLambda(paste, 28),
                        SelectionCleanupAction(menuNode, controller, 2)
                    )
                }
                val selectAll = SelectionAction.SelectAll
                if ((flags and 8) == 8) {
                    ContextMenuContent.addItem(
                        menu,
                        ActionLambda(selectAll, 28),
                        SelectionCleanupAction(menuNode, controller, 3)
                    )
                }
                // The autofill item ignores the mask. It needs API 26 or higher, an editable
                // controller and a true result from z2.m0_2.b on the current value. The !! makes a
                // null controller throw only in this branch, while the earlier items pass the
                // controller on without a check.
                if (Build.VERSION.SDK_INT >= 26) {
                    val autofill = SelectionAction.Autofill
                    if (controller!!.isEditable()) {
                        if (z2.m0_2.b(controller.currentValue().b)) {
                            ContextMenuContent.addItem(
                                menu,
                                ActionLambda(autofill, 28),
                                SelectionCleanupAction(menuNode, controller, 4)
                            )
                        }
                    }
                }
            }
        }
    }
}

/*
 * Receives platform drag events for a view and passes each one on to a tree of DragTargetNode
 * objects under a zero-sized root. Drag start and drag end walk the root and its descendants with
 * traversal callbacks. Enter, location, exit and drop go only to the root, which forwards them on.
 * interestedNodes gets onStarted after the start walk and is emptied when the drag ends.
 */
package app.dragdrop

import android.view.DragEvent
import android.view.View
import androidx.compose.ui.draganddrop.`AndroidDragAndDropManager$modifier$1`
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.traverseDescendants
import androidx.compose.ui.unit.IntSize
import app.compose.util.NodeSet
import app.dragend.onDragEnded
import app.dragstart.onDragStarted
import app.events.DragAndDropEvent
import app.community3.DelegatingFunction3

class DragAndDropListener(
    startDrag: DelegatingFunction3,
) : View.OnDragListener, DragDropManager {
    val rootDragTargetNode =
        DragTargetNode().apply { size = IntSize.Zero }

    val interestedNodes = NodeSet<DragTargetNode>(0)

    val modifier = `AndroidDragAndDropManager$modifier$1`(this)

    override fun onDrag(view: View, dragEvent: DragEvent): Boolean {
        val event = DragAndDropEvent(dragEvent)
        val action = dragEvent.action
        val root = rootDragTargetNode
        val interested = interestedNodes
        when (action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                // Set through the callback while nodes are visited during the start walk; it stays
                // false if no node sets it, which reports no interest in the drag.
                var returnValue = false
                val onNodeTraversal =
                    onDragStarted(
                        event,
                        rootNode = root,
                        setReturnValue = { returnValue = it },
                    )
                // The root is visited on its own first, and its descendants are walked only when
                // it asks to continue.
                val action = onNodeTraversal(root)
                if (action == TraverseDescendantsAction.ContinueTraversal) {
                    root.traverseDescendants(onNodeTraversal)
                }
                // These nodes are notified after the traversal, so they see the start event last.
                for (node in interested) {
                    node.onStarted(event)
                }
                return returnValue
            }

            DragEvent.ACTION_DRAG_ENTERED -> {
                root.onEntered(event)
            }

            DragEvent.ACTION_DRAG_LOCATION -> {
                root.onMoved(event)
            }

            DragEvent.ACTION_DRAG_ENDED -> {
                val dispatchEnded = onDragEnded(event)
                val action = dispatchEnded(root)
                if (action == TraverseDescendantsAction.ContinueTraversal) {
                    root.traverseDescendants(dispatchEnded)
                }
                // Emptied at drag end so the next drag starts with no nodes left over.
                interested.clear()
            }

            DragEvent.ACTION_DRAG_EXITED -> {
                root.onExited(event)
            }

            // Only the drop result comes from the node tree.
            DragEvent.ACTION_DROP -> return root.onDrop(event)

            else -> return false
        }
        // The enter, location, exit and end events report false to the platform.
        return false
    }
}

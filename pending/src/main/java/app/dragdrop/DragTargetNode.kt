/*
 * Holds one drag target in the Compose modifier tree and routes drag events through two links.
 * parent holds the target chosen by the last onMoved, and sibling is a fallback for events.
 * onMoved hit-tests the drag position, keeps the current target while it still contains that
 * position, and otherwise finds the first descendant that does. It then sends enter, move and exit
 * calls for the change and stores the new target. onExited and onReset clear the stored target.
 */
package app.dragdrop

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.traverseDescendants
import androidx.compose.ui.unit.IntSize
import app.bounds.contains
import app.events.DragAndDropEvent
import app.geometry.positionInRoot

class DragTargetNode : Modifier.Node(), TraversableNode, LayoutAwareModifierNode {
    /**
     * All nodes share one key, and traverseDescendants visits only nodes with a matching key, so
     * the descendant walks find only DragTargetNode instances.
     */
    override val traversalKey: Any
        get() = DefaultTraversalKey

    var parent: DragTargetNode? = null
    var sibling: DragTargetNode? = null

    /**
     * Kept up to date by onRemeasured; the listener's root starts at IntSize.Zero.
     */
    var size: IntSize = IntSize.Zero

    override fun onPlaced(coordinates: LayoutCoordinates) = Unit

    override fun onRemeasured(size: IntSize) {
        this.size = size
    }

    /**
     * Clears both links so a reused node does not keep targets from an earlier drag.
     */
    override fun onReset() {
        parent = null
        sibling = null
    }

    fun onMoved(event: DragAndDropEvent) {
        val currentTarget = parent
        val newTarget = when {
            currentTarget?.contains(event.positionInRoot) == true -> {
                currentTarget
            }

            // A node that is not attached cannot walk its descendants, so it has no target.
            !node.isAttached -> null

            else -> {
                // First descendant whose bounds contain the drag position
                var result: TraversableNode? = null
                // The walk stops at the first descendant in traversal order whose bounds contain
                // the position.
                traverseDescendants { child ->
                    if (child.contains(event.positionInRoot)) {
                        result = child
                        TraverseDescendantsAction.CancelTraversal
                    } else {
                        TraverseDescendantsAction.ContinueTraversal
                    }
                }

                result as DragTargetNode?
            }
        }

        // Entering from no target: the new target is entered and moved, and sibling is exited.
        if (newTarget != null && currentTarget == null) {
            newTarget.onEntered(event)
            newTarget.onMoved(event)
            sibling?.onExited(event)
        } else if (newTarget == null && currentTarget != null) {
            sibling?.let { s ->
                s.onEntered(event)
                s.onMoved(event)
            }
            currentTarget.onExited(event)
        } else if (newTarget != currentTarget) {
            newTarget?.onEntered(event)
            newTarget?.onMoved(event)
            currentTarget?.onExited(event)
        } else {
            if (newTarget != null) {
                newTarget.onMoved(event)
            } else {
                sibling?.onMoved(event)
            }
        }
        // Stored last so the next call compares against this result.
        this.parent = newTarget
    }

    fun onExited(event: DragAndDropEvent) {
        sibling?.onExited(event)
        parent?.onExited(event)
        // Cleared so the next move counts as a fresh entry.
        parent = null
    }

    fun onEntered(event: DragAndDropEvent) {
        // onEntered returns non-null Unit, so parent is called only when sibling is null.
        // onStarted follows the same rule.
        this.sibling?.onEntered(event) ?: this.parent?.onEntered(event)
    }

    fun onStarted(event: DragAndDropEvent) {
        sibling?.onStarted(event) ?: parent?.onStarted(event)
    }

    /**
     * parent's answer is used even when it is false; sibling is asked only when parent is null,
     * and the result is false if neither exists.
     */
    fun onDrop(event: DragAndDropEvent) = parent?.onDrop(event)
        ?: sibling?.onDrop(event)
        ?: false
}

/*
 * Suspends until a bring-into-view request for the node's computed target is resolved. It returns
 * at once if there is no target or the dispatcher reports that the target already overlaps the
 * viewport. Otherwise it inserts a BringIntoViewRequest into the dispatcher's pending vector,
 * ordered by containment against the requests already there.
 */
package app.scroll

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import app.layout.measure2.LayoutWrapper
import node.InvitationStatus2

suspend fun CoroutineScope.bringIntoViewCoroutine(node: AnimateEffect, rect: LayoutWrapper, bounds: InvitationStatus2) {
    val dispatcher = node.contentNode
    // The target is recomputed on each call, so the check inside suspendCancellableCoroutine sees
    // the current layout; a null there resumes without queuing.
    val targetRectProvider = { computeTarget(node, rect, bounds) }

    val initialTargetRect = targetRectProvider()
    if (initialTargetRect == null || dispatcher.isOverlapping(initialTargetRect, dispatcher.viewportSize)) return

    suspendCancellableCoroutine { continuation ->
        val callback = BringIntoViewRequest(targetRectProvider, continuation)
        val requests = dispatcher.requestQueue

        val targetRect = targetRectProvider()
        if (targetRect == null) {
            continuation.resume(Unit)
        } else {
            // This is registered before insertion, so a cancelled caller leaves no stale entry in
            // pending.
            continuation.invokeOnCancellation { requests.pending.remove(callback) }
            val requestVector = requests.pending
            run enqueue@{
                val range = 0 until requestVector.size
                for (index in range.last downTo range.first) {
                    val existingRect = requestVector.content[index]!!.currentBounds()
                    if (existingRect != null) {
                        val intersection = targetRect.intersect(existingRect)
                        // The target lies inside the existing rect: for example, existing
                        // (0,0,100,100) and target (10,10,20,20) intersect to the target, so the
                        // new request goes right after the one that contains it.
                        if (intersection == targetRect) {
                            requestVector.add(index + 1, callback)
                            return@enqueue
                        }
                        // Reached when the existing rect is not nested inside the target; the loop
                        // below then cancels the request at index under the condition noted there.
                        if (intersection != existingRect) {
                            val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                            // The range counts upward from the last index, so this only runs when index is the last one.
                            for (step in requestVector.size - 1..index) {
                                requestVector.content[index]!!.continuation.cancel(cause)
                            }
                        }
                    }
                }
                // Reached only when no pending request contains the target, so the new request
                // goes to the front.
                requestVector.add(0, callback)
            }
            if (!dispatcher.isStopped) {
                dispatcher.cancelPending()
            }
        }
    }
}

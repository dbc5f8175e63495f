/*
 * Bridges focus between the node-based focus system and a hosted Android View, chosen by
 * caseIndex. Case 0 acts only when the interop view does not hold focus. It asks that view to take
 * focus in the request's direction, starting from the rect of the current focus, and marks the
 * request canceled if the view refuses. The other case acts only when the view holds focus. It
 * moves focus to another descendant in that direction if one exists inside the view, and otherwise
 * returns focus to the host view. Both look up the owner's focus state and the host view through
 * NodeUtils.
 */
package app.viewinterop

import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import app.focus.FocusOwner
import app.focus.FocusRequest
import app.focus.FocusTraversal
import app.node.NodeUtils
import app.ui.view.ViewOwner
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class FocusHandler(@JvmField val node: FocusGroupNode, @JvmField val caseIndex: Int) : Lambda<Any?>(1), Function1<Any?, Any?>
{
    override operator fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val request = value as FocusRequest
                val view = FocusInteropUtils.interopView(node)
                // hasFocus is also true when a descendant is focused, so nothing is done if focus
                // is anywhere inside the view already.
                if (!view.isFocused && !view.hasFocus()) {
                    val focusOwner: FocusOwner = (NodeUtils.requireOwner(node) as ViewOwner).focusOwner
                    val hostView = NodeUtils.requireView(node)
                    if (!FocusTraversal.requestViewFocus(
                            view,
                            FocusTraversal.toViewDirection(request.direction),
                            FocusInteropUtils.focusedRect(focusOwner, hostView, view)
                        )
                    ) {
                        // A refused request is marked canceled; the caller can read this from the
                        // request.
                        request.isCanceled = true
                    }
                }
            }
            else -> {
                val request = value as FocusRequest
                val view = FocusInteropUtils.interopView(node)
                if (view.hasFocus()) {
                    val focusOwner: FocusOwner = (NodeUtils.requireOwner(node) as ViewOwner).focusOwner
                    val hostView = NodeUtils.requireView(node)
                    // A plain View has no children to move focus between, so focus goes straight
                    // back to the host.
                    if (view !is ViewGroup) {
                        if (!hostView.requestFocus()) {
                            throw IllegalStateException("host view did not take focus")
                        }
                    } else {
                        val rect = FocusInteropUtils.focusedRect(focusOwner, hostView, view)
                        // If the request direction has no View equivalent, the search falls back
                        // to moving downward.
                        val direction = FocusTraversal.toViewDirection(request.direction) ?: View.FOCUS_DOWN
                        val finder = FocusFinder.getInstance()
                        val focusedChild = node.lastFocusedChild
                        // Search from the last focused child when known, otherwise from the focused area
                        val next = if (focusedChild != null) {
                            finder.findNextFocus(hostView as ViewGroup, focusedChild, direction)
                        } else {
                            finder.findNextFocusFromRect(hostView as ViewGroup, rect, direction)
                        }
                        // A candidate found outside the interop view's subtree is ignored, so
                        // focus goes back to the host instead of jumping to an unrelated view.
                        if (next != null && FocusInteropUtils.containsDescendant(view, next)) {
                            next.requestFocus(direction, rect)
                            // Focus has moved to another view inside the interop view, so the
                            // request is canceled.
                            request.isCanceled = true
                        } else if (!hostView.requestFocus()) {
                            throw IllegalStateException("host view did not take focus")
                        }
                    }
                }
            }
        }
        return Unit
    }
}

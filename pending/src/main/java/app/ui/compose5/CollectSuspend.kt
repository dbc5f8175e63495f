/*
 * Suspending adapter that hands the pointer scope to the owner's pointerInput.
 */
package app.ui.compose5

import pointer.PointerScope

class CollectSuspend(val owner: ClickablePointerNode) : suspend (PointerScope) -> Unit {

    override suspend fun invoke(scope: PointerScope) {
        owner.pointerInput(scope)
    }
}

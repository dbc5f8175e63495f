/*
 * Bundles several two-argument suspend callbacks, chosen by kind. Kinds 0 and 1 forward a press to
 * a clickable pointer node when it is enabled, kind 2 launches a drag-stop action on the scroll
 * dispatcher's coroutine scope, and any other kind computes quantity button state from a UI state
 * and an available count.
 */
package app.ui.compose5

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import app.galnenor.official.OfficialGalnenorJoinUiState
import fandingjoin.QuantityButtonState
import gestures.DragStopAction
import gestures.PressScope
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.galnenor.detail.join.OfficialGalnenorJoinViewModel
import nestedscroll.ScrollDispatcher
import runtime.MutableValue
import runtime.ObservedValue

/** Two-argument suspending callbacks; [kind] selects which one runs. */
class StateSuspend : suspend (Any?, Any?) -> Any? {
    val kind: Int
    val label: Any?
    var payload: Any? = null

    constructor(label: Any?, kind: Int) {
        this.kind = kind
        this.label = label
    }

    constructor(payload: MutableValue, label: ObservedValue) {
        this.kind = 2
        this.payload = payload
        this.label = label
    }

    override suspend fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = first as PressScope
                val offset = second as Offset
                val node: ClickablePointerNode = label as SimpleClickablePointerNode
                if (node.enabled) {
                    node.handlePress(scope, offset)
                }
                return Unit
            }
            1 -> {
                val scope = first as PressScope
                val offset = second as Offset
                val node: ClickablePointerNode = label as CombinedClickablePointerNode
                if (node.enabled) {
                    node.handlePress(scope, offset)
                }
                return Unit
            }
            2 -> {
                val velocity = second as Velocity
                val dispatcher = (payload as MutableValue).value as ScrollDispatcher
                // The action is launched rather than awaited, so this call returns without waiting
                // for it to finish.
                dispatcher.coroutineScope.launch(block = DragStopAction(label as ObservedValue, velocity))
                return Unit
            }
            else -> {
                val uiState = first as OfficialGalnenorJoinUiState
                val available = (second as Number).toLong()
                val galnenor = uiState.galnenor
                // When quantity is not selectable the view model's default buttons are returned.
                return if (galnenor.quantitySelectable) {
                    val buttons = (label as OfficialGalnenorJoinViewModel).quantityButtons
                    val quantity = uiState.quantity
                    val step = galnenor.step
                    // Plus stays enabled only if another step fits both the available count and
                    // the remaining limit: available 10, quantity 9, step 2 gives 2 > 1 and
                    // disables it; limit 5, joinedCount 2, quantity 1, step 2 gives 3 > 3, false,
                    // so the limit allows it.
                    val exceedsAvailable = step > available - quantity
                    val detail = uiState.galnenor
                    val exceedsLimit = step + quantity > detail.limit - detail.joinedCount
                    val plusEnabled = !exceedsAvailable && !exceedsLimit
                    val minusEnabled = quantity > 0L
                    QuantityButtonState(plusEnabled, buttons.onPlusClick, minusEnabled, buttons.onMinusClick)
                } else {
                    (label as OfficialGalnenorJoinViewModel).defaultQuantityButtons
                }
            }
        }
    }
}

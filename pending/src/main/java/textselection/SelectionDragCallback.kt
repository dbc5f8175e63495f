/*
 * Forwards drag gestures on one selection handle to a SelectionManager (kind 0) or a
 * SelectionController (kind 1), depending on which constructor built the callback. isStartHandle
 * decides, in every method, whether the start or the end anchor and handle are used. For the
 * manager, onDragStart records the handle's container position and zeroes dragDelta, and onDrag
 * commits the moved position only when tryUpdate accepts it. For the controller, onDragEnd sets
 * startPosition and zeroes dragOffset, which onDrag then reads. onCancel, onDragReset and onStop
 * clear the drag state.
 */
package textselection

import androidx.fragment.app.g0_2
import h0.Logger
import s0.GoalProgress
import s0.HandleType
import v1.PointerEvent

class SelectionDragCallback : GoalProgress {
    /**
     * Holds the SelectionManager or SelectionController, and is cast back according to kind.
     */
    val target: Any
    val isStartHandle: Boolean
    /**
     * 0 for a manager, 1 for a controller. onDragStart and onCancel only have a kind 0 branch, so
     * a controller callback ignores those two calls.
     */
    val kind: Int

    constructor(controller: SelectionController, isStartHandle: Boolean) {
        kind = 1
        this.isStartHandle = isStartHandle
        target = controller
    }

    constructor(isStartHandle: Boolean, manager: SelectionManager) {
        kind = 0
        this.isStartHandle = isStartHandle
        target = manager
    }

    private fun appendTextGroupLoadingState() {}
    private fun getDefaultCurrencySuffix(value: Long) {}

    /**
     * Returns early when the manager has no selection layout. After that, currentSelection() must
     * be non-null or the !! throws. A missing selectable or missing layout coordinates is logged
     * and then thrown.
     */
    override fun onDragStart(cursor: Long) {
        when (kind) {
            0 -> {
                val manager = target as SelectionManager
                if (manager.selectionLayout() == null) return

                val selection = manager.currentSelection()!!
                val anchor = if (isStartHandle) selection.start else selection.end

                val selectable = manager.registrar.selectables[anchor.selectableId] ?: run {
                    Logger.error("SelectionRegistrar should contain the current selection's selectableIds")
                    throw g0_2(0)
                }

                val coords = selectable.layoutCoordinates() ?: run {
                    Logger.error("Current selectable should have layout coordinates.")
                    throw g0_2(0)
                }

                val handleOffset = selectable.getSelectionPoint(selection, isStartHandle)
                // Skip an unspecified offset
                if ((handleOffset and 0x7fffffff7fffffffL) == 9205357640488583168L) return

                // The packed offset is in the selectable's own coordinates; localPositionOf maps
                // it into the container, so handlePosition is stored in container space.
                val localPosition = AdUiState.unpackOffset(handleOffset)
                val containerPosition = manager.getContainer().localPositionOf(coords, localPosition)
                manager.handlePosition.value = PointerEvent(containerPosition)
                // Zeroing the delta makes the first onDrag start from the recorded handle
                // position.
                manager.dragDelta.value = PointerEvent(0L)
            }
        }
    }

    /**
     * For the manager, delta is added into dragDelta, and the candidate position is handlePosition
     * combined with the whole accumulated delta. Only when tryUpdate accepts does handlePosition
     * move and dragDelta reset. A rejected step keeps its delta, so it is combined with the next
     * step instead of being lost.
     */
    override fun onDrag(delta: Long) {
        when (kind) {
            0 -> {
                val manager = target as SelectionManager
                if (manager.selectionLayout() == null) return

                val dragDelta = manager.dragDelta
                dragDelta.value = PointerEvent(PointerEvent.plus((dragDelta.value as PointerEvent).packed, delta))

                val handlePos = manager.handlePosition
                val newHandlePos = PointerEvent.plus(
                    (handlePos.value as PointerEvent).packed,
                    (dragDelta.value as PointerEvent).packed
                )
                val oldHandlePos = (handlePos.value as PointerEvent).packed
                val strategy = SelectionMode.dragAdjustment

                if (manager.tryUpdate(newHandlePos, oldHandlePos, isStartHandle, strategy)) {
                    handlePos.value = PointerEvent(newHandlePos)
                    dragDelta.value = PointerEvent(0L)
                }
            }
            else -> {
                // For the controller, dragOffset accumulates every delta since onDragEnd, and
                // currentPosition is always startPosition plus that total, not the previous
                // position plus delta. currentOffset() must be non-null here or the !! throws.
                val controller = target as SelectionController

                controller.dragOffset = PointerEvent.plus(controller.dragOffset, delta)
                controller.currentPosition.value = PointerEvent(
                    PointerEvent.plus(controller.startPosition, controller.dragOffset)
                )

                controller.updateSelection(
                    controller.currentValue(),
                    controller.currentOffset()!!.packed,
                    false,
                    isStartHandle,
                    SelectionMode.dragAdjustment,
                    true
                )

                controller.setDragging(false)
            }
        }
    }

    /**
     * For the manager, nothing changes unless the handle position, a selection, its selectable and
     * layout coordinates all exist and the offset passes the same masked check as in onDragStart.
     * Only then are dragPosition and activeHandle set.
     */
    override fun onDragEnd() {
        when (kind) {
            0 -> {
                val manager = target as SelectionManager

                val handle = if (isStartHandle) manager.startHandlePosition.value else manager.endHandlePosition.value
                if (handle != null) {
                    val selection = manager.currentSelection()
                    if (selection != null) {
                        val anchor = if (isStartHandle) selection.start else selection.end
                        val selectable = manager.findSelectable(anchor)
                        val coords = selectable?.layoutCoordinates()

                        if (selectable != null && coords != null) {
                            val handleOffset = selectable.getSelectionPoint(selection, isStartHandle)
                            // Same masked comparison as in onDragStart; a match leaves all manager
                            // state untouched.
                            if ((handleOffset and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                                val localPosition = AdUiState.unpackOffset(handleOffset)
                                val containerPosition = manager.getContainer().localPositionOf(coords, localPosition)
                                manager.dragPosition.value = PointerEvent(containerPosition)
                                manager.activeHandle.value = if (isStartHandle) HandleType.SelectionStart else HandleType.SelectionEnd
                                manager.setDragging(false)
                            }
                        }
                    }
                }
            }
            else -> {
                val controller = target as SelectionController

                // activeHandle is set before the layout checks, so it stays set even when one of
                // the two returns below is taken.
                controller.activeHandle.value = if (isStartHandle) HandleType.SelectionStart else HandleType.SelectionEnd
                val handleOffset = AdUiState.unpackOffset(controller.getHandleOffset(isStartHandle))

                val textLayout = controller.textLayout ?: return
                val layoutResult = textLayout.currentLayout() ?: return

                // The handle's position is turned into a text offset by the current layout, and
                // the drag counters are reset. The next onDrag therefore starts from this offset
                // with a zero dragOffset.
                controller.startPosition = layoutResult.getOffsetForPosition(handleOffset)
                controller.currentPosition.value = PointerEvent(controller.startPosition)
                controller.dragOffset = 0L
                controller.lastOffsetIndex = -1

                controller.textLayout?.isDragging?.value = true
                controller.setDragging(false)
            }
        }
    }

    /**
     * Only the manager reacts; it clears activeHandle and dragPosition in the same way as
     * onDragReset and onStop.
     */
    override fun onCancel() {
        when (kind) {
            0 -> {
                val manager = target as SelectionManager
                manager.setDragging(true)
                manager.activeHandle.value = null
                manager.dragPosition.value = null
            }
        }
    }

    /**
     * onDragReset and onStop run identical code. For a controller they clear both anchors, not
     * just the one for this handle.
     */
    override fun onDragReset() {
        when (kind) {
            0 -> {
                val manager = target as SelectionManager
                manager.setDragging(true)
                manager.activeHandle.value = null
                manager.dragPosition.value = null
            }
            else -> {
                val controller = target as SelectionController
                controller.clearStartAnchor(null)
                controller.clearEndAnchor(null)
                controller.setDragging(true)
            }
        }
    }

    override fun onStop() {
        when (kind) {
            0 -> {
                val manager = target as SelectionManager
                manager.setDragging(true)
                manager.activeHandle.value = null
                manager.dragPosition.value = null
            }
            else -> {
                val controller = target as SelectionController
                controller.clearStartAnchor(null)
                controller.clearEndAnchor(null)
                controller.setDragging(true)
            }
        }
    }
}

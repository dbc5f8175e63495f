package app.ui.compose8

import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.CoroutineScope

/**
 * 배치 애니메이션을 원점으로 스냅하고, 배치 오프셋을 원점으로 되돌린 뒤 진행 상태를 해제하는 코루틴.
 */
class TimeResetCoroutine(
    private val controller: TextFieldController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The animation value and the stored delta both return to zero before the in-progress flag
        // is cleared.
        controller.placementAnimation.snapTo(IntOffset.Zero)

        controller.setPlacementDelta(IntOffset.Zero)
        controller.setAnimationInProgress(false)
    }
}

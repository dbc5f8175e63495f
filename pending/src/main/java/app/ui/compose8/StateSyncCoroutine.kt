/*
 * Runs one placement-offset animation for a TextFieldController. It chooses a spec, seeds the
 * animation from createdAt when idle, animates to the current value minus createdAt, then clears
 * the in-progress flag. A CancellationException ends it with no further calls, so
 * setAnimationInProgress(false) runs only after animateTo returns normally.
 */
package app.ui.compose8

import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.unit.IntOffset
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import placement.PlacementUpdate

/**
 * 배치 오프셋 애니메이션을 [createdAt] 만큼 옮긴 위치에서 이어 실행하는 코루틴.
 * 이미 애니메이션 중이면 스프링이 아닌 스펙 대신 중단용 스펙을 쓰고, 취소되면 조용히 끝난다.
 */
class StateSyncCoroutine(
    private val controller: TextFieldController,
    private val createdAt: IntOffset,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val animation = controller.placementAnimation
            val spec = if (animation.isRunning) {
                val current = controller.placementSpec
                if (current is SpringSpec<*>) current else PlacementAnimationDefaults.interruptionSpec
            } else {
                controller.placementSpec
            }
            if (!animation.isRunning) {
                animation.snapTo(createdAt)
            }

            val value = controller.placementAnimation.value
            // When idle, the snap sets value to createdAt, so the target is zero: (10, -4) minus
            // (10, -4) gives (0, 0). Mid-animation, a value of (30, 5) gives (20, 9).
            val target = IntOffset(value.x - createdAt.x, value.y - createdAt.y)
            controller.placementAnimation.animateTo(target, spec, block = PlacementUpdate(controller, target, 3))

            controller.setAnimationInProgress(false)
        } catch (e: CancellationException) {
        }
    }
}

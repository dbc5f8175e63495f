package app.flow2

import app.pager.PagerLayoutState

/**
 * 건너뛰지 않을 때만 레이아웃 상태의 일시 중단 동작을 수행합니다.
 */
internal suspend fun delayedSuspendTask(
    skipDelay: Boolean,
    waiter: PagerLayoutState,
) {
    // With skipDelay true this returns at once without suspending.
    if (!skipDelay) waiter.awaitLayout()
}

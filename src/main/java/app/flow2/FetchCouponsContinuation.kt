/*
 * Once a second, keeps only the cached coupons whose start and end bracket the current instant,
 * writes them into state, and loops until its coroutine is cancelled at the delay.
 */
package app.flow2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.seconds

/**
 * 1초마다 현재 시각에 유효한 쿠폰만 골라 상태에 반영합니다.
 */
internal suspend fun PopupViewModel.fetchCoupons() {
    while (true) {
        val now = Clock.System.now()
        // The range is inclusive at both ends, so a coupon ending exactly now still passes.
        val validTimedCoupons = timedCoupons.filter { now in it.startDateTime..it.endDateTime }
        val validSessionCoupons = sessionCoupons.filter { now in it.startDateTime..it.endDateTime }
        val uiCards = cardCoupons.filter { now in it.startDateTime..it.endDateTime }
        state.update { it.copy(eventBanners = validTimedCoupons, waitingAds = validSessionCoupons, inProgressAds = uiCards) }
        delay(1.seconds)
    }
}

package app.ads4

import app.model3.PasstivalInfo
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

// Waits three seconds, then saves a local marker for the share.
internal suspend fun AdRepository.FetchCouponsContinuation(passtivalInfo: PasstivalInfo) {
    // Suspends without blocking; if the caller is cancelled during the wait, the marker is never
    // saved.
    delay(3.seconds)
    sessionRepository.saveShareLocally(passtivalInfo.passtivalId)
}

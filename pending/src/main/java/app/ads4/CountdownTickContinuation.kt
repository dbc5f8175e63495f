/*
 * Polls the clock to keep the ad pass icon's isOpenPasstival flag true only inside the inclusive
 * open-to-close window, then clears it once close time has passed.
 */
package app.ads4

import app.model3.PasstivalInfo
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock

suspend fun AdRepository.countdownTick(dateRange: PasstivalInfo) {
    do {
        val nowTime = Clock.System.now()

        _adPassIconState.update {
            val shouldShow =
                nowTime <= dateRange.closeDateTime &&
                        nowTime >= dateRange.openDateTime
            it.copy(isOpenPasstival = shouldShow)
        }

        val delayDuration =
            if (nowTime < dateRange.openDateTime) {
                // Example: with opening 3 days away the loop waits 30 minutes per pass; with 5
                // hours left it drops to 1 second so the flag flips close to the boundary.
                if (dateRange.openDateTime.minus(nowTime) > 1.days) 30.minutes else 1.seconds
            } else if (nowTime < dateRange.closeDateTime) {
                if (dateRange.closeDateTime.minus(nowTime) > 1.days) 30.minutes else 1.seconds
            } else {
                break
            }
        delay(delayDuration)
    } while (nowTime < dateRange.closeDateTime)

    _adPassIconState.update { it.copy(isOpenPasstival = false) }

}

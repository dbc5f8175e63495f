/*
 * Runs a three-minute countdown for the phone auth code. About every 200 ms it refreshes the
 * remaining-time text and the re-request flag, and it marks the state EXPIRED once the deadline
 * passes.
 */
package app.obritec.payment

import android.text.format.DateUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kr.landebex.solroro.feature.obritec.ui.goodsorderform.GoodsPhoneAuthViewModel
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

internal suspend fun GoodsPhoneAuthViewModel.runCountdown(): Unit {
    var now = Clock.System.now()
    val timeout = now.plus(3.minutes)
    // Always true because timeout is three minutes after now, so the loop always runs before
    // EXPIRED is set.
    if (timeout.compareTo(now) > 0) {
        delay(200.milliseconds)

        while (true) {
            authState.update {
                // Remaining time is measured against the previous tick
                val remainingTime = timeout.minus(now)
                val remainingText = DateUtils.formatElapsedTime(
                    maxOf(0L, remainingTime.inWholeSeconds),
                )
                now = Clock.System.now()
                // Re-request unlocks once less than 2:30 remains, about 30 seconds after the
                // code was sent; e.g. 149 s left shows "02:29".
                it.copy(
                    authRemainingTime = remainingText,
                    enabledReRequestAuthCode = remainingTime < 2.minutes + 30.seconds,
                )
            }

            if (timeout.compareTo(now) <= 0) break

            delay(200.milliseconds)
        }
    }

    // Reached only after the deadline passes, because cancelling the job during a delay ends the
    // function before this line.
    authState.update {
        it.copy(
            phoneAuthState = PhoneAuthState.EXPIRED,
        )
    }
}

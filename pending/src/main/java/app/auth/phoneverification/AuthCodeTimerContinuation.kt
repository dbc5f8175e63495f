/*
 * Counts down three minutes after an auth code is sent, pushing the formatted remaining time into
 * mutableState about every 200 ms, then sets phoneAuthState to PassFlags.secondary once time runs
 * out.
 */
package app.auth.phoneverification

import app.util.flags.PassFlags
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

private suspend fun AuthenticationViewModel.onAuthCodeSend() {
    var now = Clock.System.now()
    val limitTime = now + 3.minutes

    // 제한 시간이 끝날 때까지 200ms 간격으로 남은 시간을 갱신
    while (limitTime > now) {
        delay(200.milliseconds)
        mutableState.update {
            val remainingTime = maxOf(limitTime - now, Duration.ZERO)
            val formattedTime = getMinuteSecFormatFrom(remainingTime)
            now = Clock.System.now()
            // Re-request opens after 30 seconds: for example, at 40 s elapsed, 2:20 remains, which
            // is below 2:30.
            it.copy(
                _enabledReRequestAuthCode = remainingTime < 2.minutes + 30.seconds,
                authRemainingTime = formattedTime
            )
        }
    }
    mutableState.update {
        it.copy(phoneAuthState = PassFlags.secondary)
    }
}

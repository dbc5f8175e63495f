/*
 * Runs a three-minute countdown for an entered auth code. Every 200 ms it writes the remaining
 * time and whether a re-request is allowed into the view model's state. When the time runs out, it
 * marks the code input as a verification error. PhoneNumberRequester launches it as viewModel.job
 * after a successful code request.
 */
package app.phoneauth

import app.util.flags.CodeInputState
import app.util.formatMinuteSecond
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock

internal class AuthCodeCountdown(private val viewModel: PhoneAuthViewModel) {
    suspend fun run() {
        var now = Clock.System.now()
        val endAt = now + 3.minutes

        while (endAt > now) {
            delay(200.milliseconds)
            viewModel.stateFlow.update {
                // Remaining time is measured against the previous tick before it is advanced.
                val remainingTime = (endAt - now).coerceAtLeast(Duration.ZERO)
                now = Clock.System.now()
                // Re-request is enabled once the remaining time drops below 2:30, which is about
                // 30 seconds after the start. For example, a tick computing 2:29.8 left sets the
                // flag to true.
                it.copy(
                    authRemainingTime = remainingTime.formatMinuteSecond(),
                    _enabledReRequestAuthCode = remainingTime < (2.minutes + 30.seconds)
                )
            }
        }
        viewModel.stateFlow.update {
            it.copy(phoneAuthState = CodeInputState.VerifyError)
        }
    }
}

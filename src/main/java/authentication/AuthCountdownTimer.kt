/*
 * Runs a three-minute countdown as a suspending block for a coroutine. Every 200 ms it writes a
 * formatted remaining time and a resend flag into the view model's state. Once the loop passes the
 * deadline, it sets the code status. Each write retries compareAndSet until it applies to the
 * latest state, so concurrent edits to other fields are kept.
 */
package authentication

import android.text.format.DateUtils
import app.actions.IdleState
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kr.landebex.solroro.feature.signup.authentication.AuthenticationViewModel

/**
 * Counts down three minutes, updating the remaining time every 200 ms,
 * then sets the authentication code status to [IdleState].
 */
public class AuthCountdownTimer(
    private val viewModel: AuthenticationViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var now: Instant = Clock.System.now()
        val deadline = now + 3.minutes
        while (deadline > now) {
            delay(200.milliseconds)
            val f = viewModel.mutableState
            var value: AuthenticationUiState
            var newValue: AuthenticationUiState
            do {
                value = f.value
                val remaining = deadline - now
                // Whole seconds truncate, so 179.8 s left formats as 02:59. coerceAtLeast(0) keeps
                // a negative duration from being formatted.
                val remainingTime = DateUtils.formatElapsedTime(remaining.inWholeSeconds.coerceAtLeast(0L))
                now = Clock.System.now()
                // True once 30 seconds of the three minutes have passed
                val isResendEnabled = remaining < 2.minutes + 30.seconds
                newValue = value.copy(isResendEnabled = isResendEnabled, remainingTime = remainingTime)
            } while (!(f.compareAndSet(value, newValue)))
        }
        val f = viewModel.mutableState
        var value: AuthenticationUiState
        do {
            value = f.value
        } while (!(f.compareAndSet(value, value.copy(authCodeStatus = IdleState.idle))))
    }
}

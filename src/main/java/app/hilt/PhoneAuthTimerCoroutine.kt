/*
 * Runs the countdown for a requested code: every 200 ms it writes the remaining time as minutes
 * and seconds text, plus whether re-requesting is allowed, into the view model's state. When the
 * deadline passes it sets the phone auth state to EXPIRED. PhoneAuthSendCoroutine launches it, and
 * cancelling verificationJob stops it.
 */
package app.hilt

import android.text.format.DateUtils
import app.phoneauth.PhoneAuthFailure
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kr.landebex.solroro.feature.mypage.profile.PhoneAuthViewModel
import kr.landebex.solroro.feature.mypage.profile.copy

class PhoneAuthTimerCoroutine(
    private val viewModel: PhoneAuthViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var timeTimer = Clock.System.now()
        // The deadline is three minutes after the start, whatever the name says.
        val twoMin = timeTimer + 3.minutes

        while (timeTimer < twoMin) {
            val timeUnit = 200.milliseconds

            // delay is cancellable, so cancelling verificationJob ends the loop here and the
            // EXPIRED update below never runs.
            delay(timeUnit)
            viewModel._state.update { currentState ->

                // 만료일과 현재 시간의 차이를 Duration으로 계산
                val diff = twoMin - timeTimer

                // 분:초 형식 ("mm:ss")으로 변환
                var totalSeconds = diff.inWholeSeconds
                if (totalSeconds < 0L) {
                    totalSeconds = 0L
                }
                // Under an hour this gives minutes and seconds, e.g. 179 seconds becomes "02:59".
                val remainingTime =
                    DateUtils.formatElapsedTime(totalSeconds)
                // The clock is refreshed after diff is taken, so each tick shows the time left as
                // of the previous tick while the loop condition tests the new time.
                timeTimer = Clock.System.now()

                // 재요청 가능 여부 계산 (남은 시간이 2분 30초 미만인 경우)
                val requestableBoundaryDuration = 2.minutes + 30.seconds // 2분 30초

                // Right after the start diff is about 3:00, so re-request stays off; once about 31
                // s have passed diff is about 2:29 and it turns on.
                val canReRequest =
                    diff < requestableBoundaryDuration

                // 상태 업데이트
                currentState.copy(
                    authRemainingTime = remainingTime,
                    enabledReRequestAuthCode = canReRequest
                )
            }
        }

        // 타이머 만료 상태 처리
        viewModel._state.update { currentState ->
            currentState.copy(phoneAuthState = PhoneAuthFailure.EXPIRED)
        }
    }
}

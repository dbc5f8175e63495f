/*
 * Counts down to the schedule's start or end time and rewrites the purchase form's scheduleState
 * about every 500 ms. Each pass rebuilds a status of the same kind as timeState from the current
 * clock. The kind never changes inside the loop, so moving to a later phase only happens through
 * the reload after the loop ends. An EndedStatus returns at once and skips the reload.
 */
package app.galnenor.eventpass

import kotlinx.datetime.Instant
import app.model2.EndedStatus
import app.model2.EndingSoonStatus
import app.model2.InProgressStatus
import app.model2.Ordered
import app.model2.StartingSoonStatus
import app.model2.WaitStatus
import kotlinx.datetime.Clock
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.eventpass.EventPassViewModel

/**
 * 500ms마다 남은 시간을 다시 계산해 일정 상태를 갱신하고,
 * 기준 시각이 지나면 이벤트 패스를 다시 불러온다.
 */
class EventPassTimerJob(
    private val timeState: Ordered,
    private val viewModel: EventPassViewModel,
) {
    suspend fun execute() {
        if (timeState is EndedStatus) return
        while (true) {
            val now: Instant = Clock.System.now()
            // The update lambda assigns these values. If update reruns the lambda, both are
            // recomputed from the same timeState and now.
            var newState: Ordered = timeState
            var remaining = Duration.ZERO
            viewModel.mutablePurchaseForm.update { p ->
                newState = when (val ts = timeState) {
                    is WaitStatus -> {
                        // For example, 2 days 5 hours 30 minutes remaining gives days 2 and hours
                        // 53 mod 24 = 5.
                        remaining = ts.startDateTime.minus(now)
                        WaitStatus(
                            daysUntilStart = remaining.inWholeDays,
                            hoursUntilStart = remaining.inWholeHours.mod(24L),
                            startDateTime = ts.startDateTime,
                        )
                    }
                    is StartingSoonStatus -> {
                        remaining = ts.startDateTime.minus(now)
                        // Here hours are not reduced modulo 24. For example, 26 h 4 m 9 s gives
                        // 26, 4 and 9.
                        StartingSoonStatus(
                            ts.startDateTime,
                            remaining.inWholeHours,
                            remaining.inWholeMinutes.mod(60L),
                            remaining.inWholeSeconds.mod(60L),
                        )
                    }
                    is InProgressStatus -> {
                        remaining = ts.endDateTime.minus(now)
                        InProgressStatus(
                            daysUntilEnd = remaining.inWholeDays,
                            hoursUntilEnd = remaining.inWholeHours.mod(24L),
                            endDateTime = ts.endDateTime,
                        )
                    }
                    is EndingSoonStatus -> {
                        remaining = ts.endDateTime.minus(now)
                        EndingSoonStatus(
                            ts.endDateTime,
                            remaining.inWholeHours,
                            remaining.inWholeMinutes.mod(60L),
                            remaining.inWholeSeconds.mod(60L),
                        )
                    }
                    else -> error("Unexpected")
                }
                p.copy(scheduleState = newState)
            }
            // Only a strictly negative remaining time ends the loop. Exactly zero runs one more
            // pass.
            if (remaining.isNegative()) {
                // The loop waits one more interval before it leaves and reloads.
                delay(500.toDuration(DurationUnit.MILLISECONDS))
                break
            }
            delay(500.toDuration(DurationUnit.MILLISECONDS))
        }
        viewModel.loadEventPass()
        viewModel.observeBilling()
    }
}

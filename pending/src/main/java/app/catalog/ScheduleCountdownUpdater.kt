/*
 * Runs a ticking countdown for one schedule phase: every half second it recomputes the time left
 * until that phase's start or end, writes a freshly built phase value into the view model's
 * product state, and once that moment has passed reloads the details and the list through the view
 * model.
 */
package app.catalog

import app.model3.Ended
import app.model3.EndingSoon
import app.model3.InProgress
import app.model3.Ranked
import app.model3.StartingSoon
import app.model3.Wait
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock

class ScheduleCountdownUpdater (
    private val scheduleState: Ranked,
    private val viewModel: CatalogViewModel
) {
    suspend fun countdown() {
        // An ended phase has nothing to count toward, so no loop runs and no reload happens; this
        // also keeps the Ended branch below from ever running.
        if (scheduleState is Ended) return
        do {
            val now = Clock.System.now()
            // Set inside the update lambda and read by the loop condition, so it always holds the
            // remaining time from the latest pass of that lambda.
            var millis = Duration.ZERO
            viewModel.productState.update { state ->
                val countdown = when (scheduleState) {
                    is Wait -> {
                        millis = scheduleState.startDateTime - now
                        // Example: 1 day 3 hours left gives days 1 and hours 27 mod 24 = 3.
                        Wait(
                            startDateTime = scheduleState.startDateTime,
                            days = millis.inWholeDays,
                            hours = millis.inWholeHours.mod(24L)
                        )
                    }
                    is StartingSoon -> {
                        millis = scheduleState.startDateTime - now
                        // Example: 1 h 5 min 30 s left gives hours 1, minutes 65 mod 60 = 5 and
                        // seconds 3930 mod 60 = 30.
                        StartingSoon(
                            startDateTime = scheduleState.startDateTime,
                            hours = millis.inWholeHours,
                            minutes = millis.inWholeMinutes.mod(60L),
                            seconds = millis.inWholeSeconds.mod(60L)

                        )
                    }
                    is InProgress -> {
                        millis = scheduleState.endDateTime - now
                        InProgress(
                            endDateTime = scheduleState.endDateTime,
                            days = millis.inWholeDays,
                            hours = millis.inWholeHours.mod(24L)
                        )
                    }
                    is EndingSoon -> {
                        millis = scheduleState.endDateTime - now
                        EndingSoon(
                            endDateTime = scheduleState.endDateTime,
                            hours = millis.inWholeHours,
                            minutes = millis.inWholeMinutes.mod(60L),
                            seconds = millis.inWholeSeconds.mod(60L)
                        )
                    }
                    Ended -> error("Unexpected")
                }
                state.copy(scheduleState = countdown)
            }
            delay(500.milliseconds)
        } while (!millis.isNegative())
        // The reload is what moves the screen to another phase, because this updater keeps
        // rebuilding the same phase it was constructed with.
        viewModel.fetchDetails()
        viewModel.fetchList()
        }
}

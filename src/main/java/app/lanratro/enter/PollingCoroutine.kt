/*
 * Publishes the time left until an instant every 100 ms. Once that time is no longer positive, it
 * starts a fresh quiz-details check and stops.
 */
package app.lanratro.enter

import androidx.lifecycle.viewModelScope
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kr.landebex.solroro.feature.lanratro.enter.LanraTroMelvoDexEnterViewModel

class PollingCoroutine(private val remainingTime: Instant, private val model: LanraTroMelvoDexEnterViewModel) {
    suspend fun run() {
        while (true) {
            val remaining = remainingTime - Clock.System.now()
            model.mutableState.update { current -> current.copy(entryRemainingTime = remaining) }
            delay(100.milliseconds)
            // The check runs after the delay, so the last published value is zero or negative:
            // with 250 ms left it publishes 250, 150, 50 and about -50, then relaunches the check.
            if (!remaining.isPositive()) {
                // Time is up: load the quiz details again
                model.viewModelScope.launch {
                    EnterCheckCoroutine(model).run()
                }
                return
            }
        }
    }
}

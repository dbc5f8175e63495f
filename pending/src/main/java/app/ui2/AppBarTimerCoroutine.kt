/*
 * Keeps the app bar's event-pass icon and tooltip in step with the pass's open and close times.
 * Each pass of the loop updates menuItemsState. Both are hidden once the close time is reached.
 */
package app.ui2

import app.model2.EventPassInfo
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kr.landebex.solroro.AppBarViewModel

internal suspend fun AppBarViewModel.runAppBarTimer(timerItem: EventPassInfo) {
    while (true) {
        val now = Clock.System.now()
        val isVisible = now in timerItem.openDateTime..timerItem.closeDateTime
        menuItemsState.update {
            it.copy(
                isIconVisible = isVisible,
                showToolTip = isVisible && !timerItem.isEnd
            )
        }
        // Wait for the opening time first, then for the closing time
        val targetTime =
            if (now < timerItem.openDateTime) timerItem.openDateTime else timerItem.closeDateTime
        if (now >= targetTime) break
        val diff = targetTime - now
        // More than a day from the next boundary, it checks every 30 minutes, and otherwise every
        // second. For example, three days before opening it sleeps 30 minutes.
        delay(if (diff > 1.days) 30.minutes else 1.seconds)
        if (now >= timerItem.closeDateTime) break
    }
    menuItemsState.update { it.copy(isIconVisible = false, showToolTip = false) }
}

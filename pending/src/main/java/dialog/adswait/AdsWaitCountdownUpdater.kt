/*
 * Loops in the caller's coroutine, reading closeSeconds afresh on each pass so a changed instant
 * shows within a second; cancellation ends the loop at delay.
 */
package dialog.adswait

import android.text.format.DateUtils
import app.binding.ItemTextBinding
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import kotlinx.datetime.toInstant
import kr.landebex.solroro.dialog.ad.DialogAdsWait

/**
 * Shows, once a second, the time left until the dialog's stored instant.
 */
suspend fun updateAdsWaitCountdown(
    binding: ItemTextBinding,
    wait: DialogAdsWait
) = repeat(Int.MAX_VALUE) {
    binding.labelText.text = wait.closeSeconds.value?.let {
        var seconds = (it.toInstant() - Clock.System.now()).inWholeSeconds
        // A past instant gives a negative difference, which is clamped so the label shows 00:00.
        if (seconds < 0L) {
            seconds = 0L
        }
        DateUtils.formatElapsedTime(seconds)
    }
    delay(1000L)
}

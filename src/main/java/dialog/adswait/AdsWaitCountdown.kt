package dialog.adswait

import android.text.format.DateUtils
import app.binding.ItemTextBinding
import kotlinx.coroutines.delay

/**
 * The ad wait dialog's countdown: shows, once a second, the time left of [seconds] in the label,
 * then closes the dialog.
 */
class AdsWaitCountdownUpdater(
    private val binding: ItemTextBinding,
    private val seconds: Int,
    private val dismiss: () -> Unit,
) {
    suspend fun observeCountdown() {
        for (left in seconds downTo 1) {
            binding.labelText.text = DateUtils.formatElapsedTime(left.toLong())
            delay(1000L)
        }
        dismiss()
    }
}

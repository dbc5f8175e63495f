package app.weekly

import androidx.navigation.NavBackStackEntry as BackStackEntry
import app.navigation.isResumed

// Forwards an entry click only while the back stack entry is resumed.
class WeeklyEntryAction(
    private val guard: BackStackEntry,
    private val callback: (String, String) -> Unit,
    private val variant: Int,
) : (String, String) -> Unit {
    /**
     * Both variants apply the same resumed check; a click arriving while not resumed is dropped,
     * not queued.
     */
    override fun invoke(weeklyId: String, entryId: String) {
        when (variant) {
            0 -> if (guard.isResumed()) callback(weeklyId, entryId)
            else -> if (guard.isResumed()) callback(weeklyId, entryId)
        }
    }
}

/*
 * Selection callback bound to one back stack entry. It casts the value to Slide when kind is 0 and
 * to String otherwise. A null or mismatched value throws before the resumed check is reached, and
 * a click made while the entry is not resumed is silently dropped.
 */
package feature.notice.ui

import androidx.navigation.NavBackStackEntry
import app.obritec.ui2.CoroutineLauncher
import app.model.Slide

// Forwards a selection only while the destination is resumed.
class NoticeSelectAction(
    private val enabled: NavBackStackEntry,
    private val onSelect: (Any?) -> Unit,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(notice: Any?) {
        when (kind) {
            0 -> {
                val slide = notice as Slide
                if (CoroutineLauncher.isResumed(enabled)) onSelect(slide)
            }
            else -> {
                val weeklyId = notice as String
                if (CoroutineLauncher.isResumed(enabled)) onSelect(weeklyId)
            }
        }
    }
}

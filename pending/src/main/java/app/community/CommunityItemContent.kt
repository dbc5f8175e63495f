/*
 * Renders one lazy-list item as an attendance card by passing the stored item, divider flag, click
 * callback and content lambda straight to AttendanceUi.AttendanceCard.
 */
package app.community

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.attendance.ui.AttendanceUi
import community.CommunityAttendanceInfo

internal class CommunityItemContent(
    private val item: CommunityAttendanceInfo,
    private val showDivider: Boolean,
    private val onClick: Function1<Boolean, Unit>,
    private val content: Function0<Unit>
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, intValue: Int) {
        // If the masked change bits equal 16 and the composer is skipping, the card is not emitted
        // again.
        if ((intValue and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AttendanceUi.AttendanceCard(null, item, showDivider, onClick, content, composer, 0)
        }
    }
}

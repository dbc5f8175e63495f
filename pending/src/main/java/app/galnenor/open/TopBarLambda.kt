/*
 * Top bar lambda. Kind 0 replays ClickableTitleRow with the captured title, click handler and the
 * lowest flag bit set; any other kind draws simpleTopAppBar and may skip when unchanged.
 */
package app.galnenor.open

import androidx.compose.runtime.Composer
import app.checkout.ui.simpleTopAppBar
import app.ui5.ClickableTitleRow
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.updateChangedFlags

class TopBarLambda(
    private val flags: Int,
    private val kind: Int,
    private val title: String,
    private val onClick: () -> Unit,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        when (kind) {
            0 -> {
                val changedFlags = updateChangedFlags(flags or 1)
                ClickableTitleRow(title, onClick, composer, changedFlags)
            }
            else -> {
                // Nothing changed: skip this group
                if ((p2 and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Only the 0x70 and 0x1c00 slots of the captured flags reach simpleTopAppBar, and
                // every other bit is dropped.
                simpleTopAppBar(null, title, null, onClick, composer, (flags and 0x70) or (flags and 0x1c00), 5)
            }
        }
    }
}

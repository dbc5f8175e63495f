/*
 * Composable row content that shows the end string resource as plain text. When the change bits
 * masked with 0x11 equal 16 and the composer is skipping, it skips the group instead of drawing.
 */
package app.progress

import app.community.ui4.stringResource

import app.ui.compose5.SolroroText

import compose.runtime.internal.Composer

import kr.landebex.solroro.R

import ui.layout.RowContentScope

object ClockIconRowContent : (RowContentScope, Composer, Int) -> Unit {

    override fun invoke(scope: RowContentScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            SolroroText.text(stringResource(R.string.end, composer), null, 0L, 0L, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
}

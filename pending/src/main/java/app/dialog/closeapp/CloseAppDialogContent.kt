/*
 * Draws the close_app string through SolroroText.render as a composable whose scope, composer and
 * change flags arrive as untyped arguments. When the composer allows skipping, it skips the render
 * and keeps the earlier content.
 */
package app.dialog.closeapp

import app.community.ui4.stringResource
import app.ui.compose5.SolroroText
import compose.runtime.internal.ComposeContext
import functions.ComposeFunction3
import kr.landebex.solroro.R
import ui.layout.GoalProgress

object CloseAppDialogContent : ComposeFunction3 {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val scope = o as GoalProgress
        val composer = o1 as ComposeContext
        // Any argument of the wrong type throws ClassCastException at one of these three casts,
        // before anything is drawn.
        val changed = (o2 as Number).toInt()
        // Nothing changed and the composer can skip: keep the previous content
        if ((changed and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            SolroroText.render(
                stringResource(R.string.close_app, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070
            )
        }
        return Unit
    }
}

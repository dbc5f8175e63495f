/*
 * Composable content lambda with an AnimatedVisibilityScope receiver, so it can be passed as
 * AnimatedVisibility content; it shows the pass-open string at top center.
 */
package app.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.designsystem.BottomMessageText
import app.designsystem.MessagePosition
import app.resources.stringResource
import kr.landebex.solroro.R

internal val PassOpenBadgeContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    BottomMessageText(
        text = stringResource(R.string.pass_open),
        position = MessagePosition.TopCenter
    )
}

/*
 * Renders the popup with the current exposed-seconds count and starts AlmeVexCountdown once for
 * the hosting activity, feeding it the view model's dismissed and paused flags. Until dismissed
 * turns true, back presses are swallowed and the popup's close icon stays hidden.
 */
package kr.landebex.solroro.core.ads.almevex

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import app.ads.AlmeVexCountdown
import app.almevex.PaidAfterPopupContent
import kotlinx.coroutines.flow.StateFlow

/**
 * The replaced (house) ad: its image opens the ad's link; back and the close icon wait until the
 * exposure countdown has run out and the reward has been sent.
 */
@Composable
fun AlmeVexScreen(imageUrl: String, linkUrl: String, exposedSeconds: StateFlow<Int>, onDismiss: () -> Unit) {
    // Must be hosted in AlmeVexActivity; the cast fails in any other context.
    val activity = LocalContext.current as AlmeVexActivity
    val seconds by exposedSeconds.collectAsState()
    val dismissed by activity.viewModel.dismissed.collectAsState()
    val paused by activity.viewModel.paused.collectAsState()
    // The countdown runs in one effect that is not restarted, so it reads these holders to see the
    // latest values rather than the ones it started with.
    val dismissedState = rememberUpdatedState(dismissed)
    val secondsState = rememberUpdatedState(seconds)
    val pausedState = rememberUpdatedState(paused)
    val uriHandler = LocalUriHandler.current

    BackHandler(enabled = !dismissed) {}
    LaunchedEffect(activity) { AlmeVexCountdown(activity, dismissedState, secondsState, pausedState).run() }
    PaidAfterPopupContent(
        onClose = { runCatching { uriHandler.openUri(linkUrl) } },
        label = imageUrl,
        showCloseIcon = dismissed,
        onAction = onDismiss,
        paidSeconds = seconds,
    )()
}

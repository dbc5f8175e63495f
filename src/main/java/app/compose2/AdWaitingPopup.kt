package app.compose2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.community.ui4.formattedStringResource
import app.farm.ui.PassBanner
import app.theme3.FontDefaults
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kr.landebex.solroro.R
import androidx.compose.material3.Text

/**
 * The ad-waiting popup (its pieces here: PopupAmountText, PopupWaitingLambda, PopupConfirmButton): the time left until [limitDateTime], counted down each second, over the wait and today's
 * limit and the ad pass's banner ([onBannerClick]); the confirm button or a dismissal calls [onDismissRequest].
 */
@Composable
fun AdWaitingPopup(limitDateTime: Instant, limitMinutes: Int, limitCount: Int, onBannerClick: () -> Unit, onDismissRequest: () -> Unit) {
    var remaining by remember(limitDateTime) {
        mutableStateOf((limitDateTime - Clock.System.now()).inWholeSeconds.coerceAtLeast(0L).seconds)
    }
    // One tick a second until nothing is left.
    LaunchedEffect(limitDateTime) {
        while (remaining > Duration.ZERO) {
            delay(1.seconds)
            remaining -= 1.seconds
        }
    }
    AlertDialog(
        onDismissRequest = onDismissRequest,
        icon = { Image(painterResource(R.drawable.img_ad_standby), null) },
        title = { PopupAmountText(remaining) },
        text = { PopupWaitingContent(limitMinutes, limitCount, onBannerClick) },
        confirmButton = { TextButton(onClick = onDismissRequest) { PopupConfirmButton() } },
    )
}

/** The popup's text (PopupWaitingLambda): the wait and today's limit, then the pass banner. */
@Composable
fun PopupWaitingContent(current: Int, total: Int, onClose: () -> Unit) {
    Column {
        // Both counts go in as strings for the two format arguments.
        Text(formattedStringResource(R.string.popup_ad_waiting, current.toString(), total.toString()), color = FontDefaults.pixelFont.current.textColor)
        PassBanner(Modifier.padding(top = 16.dp), onClose)
    }
}

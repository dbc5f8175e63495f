/*
 * Gives two small popup texts. One shows a duration formatted by formatMinuteSecond, in the text
 * color of the current pixel font. The other is a confirm label that can only be called inside a
 * Row.
 */
package app.compose2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.community.ui4.stringResource
import app.theme3.FontDefaults
import kr.landebex.solroro.R
import app.util.formatMinuteSecond
import kotlin.time.Duration
import androidx.compose.foundation.layout.RowScope

@Composable
fun PopupAmountText(
    duration: Duration
) {
    Text(
        text = duration.formatMinuteSecond(),
        color = FontDefaults.pixelFont.current.textColor
    )
}

@Composable
fun RowScope.PopupConfirmButton() {
    Text(text = stringResource(R.string.confirm))
}

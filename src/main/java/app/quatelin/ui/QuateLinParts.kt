/*
 * Provides two small text composables for the games screen: a coin balance with a formatted count,
 * and a label showing the reset time in the device's time zone.
 */
package app.quatelin.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.time.Duration
import kotlinx.datetime.Instant
import kotlinx.datetime.toJavaInstant
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.formatCount

/** The game coin balance of the exchange button (ExcoinSection). */
@Composable
internal fun CoinBalance(coin: Long) {
    Text(stringResource(R.string.quatelin_coin, coin.formatCount()), Modifier.padding(start = 12.dp, top = 8.dp, bottom = 8.dp, end = 40.dp))
}

/** When the games reset (QuateLinTimeLabel kind 0: the 24-hour time in quatelin_hour). */
@Composable
internal fun ResetTimeLabel(resetTime: Instant?, remaining: Duration) {
    // The instant is converted to java.time and formatted as 24-hour hours and minutes in the
    // system zone. For example, 15:00 UTC reads 00:00 in a UTC+9 zone. A null reset time inserts
    // an empty string into the label.
    val time = resetTime?.let { DateTimeFormatter.ofPattern("HH:mm").format(it.toJavaInstant().atZone(ZoneId.systemDefault())) }.orEmpty()
    Text(stringResource(R.string.quatelin_hour, time))
}

package app.checkout.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.ChannelViewModel
import app.model.OfficialGalnenor
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kr.landebex.solroro.R

/**
 * How long ago [instant] was, as the lists show it: just now under a minute, then minutes, hours
 * and days; from a week on, the date in [timeZone] (year.month.day).
 */
fun formatTimeSince(context: Context, instant: Instant, timeZone: TimeZone): String {
    val elapsed = Clock.System.now() - instant
    return when {
        elapsed.inWholeMinutes < 1 -> context.getString(R.string.time_since_just_now)
        elapsed.inWholeHours < 1 -> context.getString(R.string.time_since_minutes, elapsed.inWholeMinutes)
        elapsed.inWholeDays < 1 -> context.getString(R.string.time_since_hours, elapsed.inWholeHours)
        elapsed.inWholeDays < 7 -> context.getString(R.string.time_since_days, elapsed.inWholeDays)
        else -> instant.toLocalDateTime(timeZone).date.let {
            "%04d.%02d.%02d".format(it.year, it.monthNumber, it.dayOfMonth)
        }
    }
}

/**
 * A vote certificate as it is saved (DetailView): its kind, the voter, the vote, the artist and its group, and the day
 * (year.month.day). The profile image is not drawn. Written from its callers (DetailView, GoodsFormLambda kind 1).
 */
@Composable
fun historyItemCard(type: ChannelViewModel, profileThumbnailUrl: String, nickName: String, title: String, artistName: String,
    groupName: String, createDateTime: Instant) {
    Column(Modifier.background(Color.White).padding(24.dp)) {
        Text(stringResource(if (type is OfficialGalnenor) R.string.mypage_open_galnenor_official else R.string.mypage_open_open), color = Color.DarkGray)
        Text(title, fontWeight = FontWeight.Bold, color = Color.Black)
        Text(nickName, color = Color.Black)
        Text(artistName, color = Color.Black)
        Text(groupName, color = Color.Black)
        Text(createDateTime.toLocalDateTime(TimeZone.currentSystemDefault()).date.let { "%04d.%02d.%02d".format(it.year, it.monthNumber, it.dayOfMonth) },
            color = Color.Black)
    }
}

package app.navigation.route

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dialog.DialogImageSize
import app.imagedialog.ImageDialog
import app.time.DateTime
import app.ui5.formatDateTime
import kotlinx.datetime.TimeZone
import kr.landebex.solroro.R

// ImageDialog is the picture dialog, as in PassDialogs.kt.

/**
 * Wrapper for [ImageDialog] showing the limit date banner.
 */
@Composable
fun showLimitDateBanner(
    limitDateTime: DateTime,
    total: Int,
    current: Int,
    onBannerClick: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // The slot that showPassResetDialog fills with a footer is null here, so this banner has no
    // footer.
    ImageDialog(
        { LimitDateBannerTitle(limitDateTime, onDismissRequest) },
        { LimitDateBannerContent(current, total, onBannerClick) },
        DialogImageSize.Large,
        R.drawable.img_ad_standby,
        {},
        {},
        onDismissRequest,
        onDismissRequest,
    )
}

/** The date the ads open again, with the close button that dismisses. */
@Composable
private fun LimitDateBannerTitle(limitDateTime: DateTime, onDismissRequest: () -> Unit) =
    Row(verticalAlignment = Alignment.CenterVertically) {
        val date = formatDateTime(limitDateTime, stringResource(R.string.time_stamp_to_date_format), TimeZone.currentSystemDefault())
        Text(stringResource(R.string.limit_date_banner_title, date), Modifier.weight(1f))
        TextButton(onDismissRequest) { Text(stringResource(R.string.close)) }
    }

/** Today's watched count against the limit; a tap on it is the banner's click. */
@Composable
private fun LimitDateBannerContent(current: Int, total: Int, onBannerClick: () -> Unit) =
    Text(stringResource(R.string.limit_date_banner_count, stringResource(R.string.msg_ads_limit), current, total), Modifier.clickable(onClick = onBannerClick))

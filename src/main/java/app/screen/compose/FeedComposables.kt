package app.screen.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.model3.EventPopup
import app.time.DateTime
import java.text.DateFormat
import java.util.Date
import kr.landebex.solroro.R
import popup.AlertPopup
import popup.HomePopupDialog

/** The feed's dialogs. */
abstract class FeedComposables {
    companion object {
        /**
         * The clean campaign's end: its image, title and end time (an AlertPopup, with the
         * message); OK or a dismissal closes it.
         */
        @Composable
        fun showCampaignEndDialog(
            endDateTime: DateTime,
            onDismissRequest: () -> Unit,
        ) {
            AlertPopup(
                title = stringResource(R.string.clean_campaign_title),
                message = stringResource(R.string.clean_campaign_end, DateFormat.getDateTimeInstance().format(Date(endDateTime.toEpochMilliseconds()))),
                imageRes = R.drawable.img_clean_campaign,
                onDismissRequest = onDismissRequest,
            )
        }

        /** The home's event popup: a [HomePopupDialog] (its image opens the link, "don't show today", close). */
        @Composable
        fun showPopupDialog(
            popup: EventPopup,
            onDismissRequest: () -> Unit,
            onImageClick: (String?) -> Unit,
            onDoNotShowAgainClick: () -> Unit
        ) {
            HomePopupDialog(popup = popup, onClose = onDismissRequest, onLinkClick = onImageClick, onHideToday = onDoNotShowAgainClick)
        }
    }
}

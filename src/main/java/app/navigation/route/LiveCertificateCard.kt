/*
 * Lays out a fixed 272 by 340 dp rounded card as one centred column of text around a single
 * circular image. Every value comes straight from the parameters, so the composable keeps no state
 * of its own.
 */
package app.navigation.route

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.network.vote.VoteType
import app.ui.compose2.DateTimeFormat
import app.ui.theme.AppTheme
import coil.compose.AsyncImage
import coil.request.ImageRequest
import dates.formatDate
import kotlinx.datetime.Instant
import kr.landebex.solroro.R

/**
 * A live vote certificate, the share picture of CertificationShareView: the vote's kind and title, the candidate's
 * picture and titles, who voted and when.
 */
@Composable
fun showCertificateCard(
    type: VoteType,
    title: String,
    nickname: String,
    date: Instant,
    candidateTitle: String,
    candidateSubTitle: String,
    imageUrl: String,
) {
    // The size is fixed rather than measured from the content, so long texts have to fit inside
    // 340 dp. clip comes before background so the fill follows the rounded corners, and padding
    // comes last so it insets the content and not the colour.
    Column(
        Modifier.size(width = 272.dp, height = 340.dp).clip(RoundedCornerShape(14.dp))
            .background(AppTheme.colors.secondaryBackground).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // The heading joins the localized label and the enum constant's declared name with a
        // middle dot. type.name is the constant's identifier as written and is not taken from a
        // string resource.
        Text(stringResource(R.string.live_certification_title) + " \u00B7 " + type.name, style = AppTheme.typography.label)
        Text(title, style = AppTheme.typography.title)
        // A software bitmap, so that bitmapOf can draw the card onto its software canvas.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(imageUrl).allowHardware(false).build(),
            contentDescription = null,
            modifier = Modifier.size(120.dp).clip(CircleShape),
        )
        Text(candidateTitle, style = AppTheme.typography.title)
        Text(candidateSubTitle, style = AppTheme.typography.label)
        Text(nickname, style = AppTheme.typography.label)
        // The Instant is turned into text through formatDate with DateTimeFormat.Date rather than
        // through its own toString.
        Text(formatDate(date, DateTimeFormat.Date), style = AppTheme.typography.label)
    }
}

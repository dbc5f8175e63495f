/*
 * Adds a certificate list's rows to a lazy list's scope in a fixed order. The header comes first,
 * then a completion line while certified, the user's certificates and finally the candidates.
 * Certificates and candidates share one private row composable, which draws a circular picture, a
 * title and a subtitle. Only the header uses the caller's modifier. Each tap hands its own
 * certificate or candidate to the matching callback.
 */
package app.vote.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme
import app.vote.model.LiveVote
import app.vote.model.LiveVoteCertificateInfo
import app.vote.model.VoteCandidate
import coil.compose.AsyncImage
import kr.landebex.solroro.R

/**
 * A live vote's certificate list (CertificateListContent): the title with its close button (keyed by the vote),
 * the completion line once certified, the user's certificates, then the vote's candidates.
 */
fun LazyListScope.certificateListItems(
    onClose: () -> Unit,
    title: String,
    candidates: List<VoteCandidate>,
    certificates: List<LiveVoteCertificateInfo>,
    onCertificateClick: (LiveVoteCertificateInfo) -> Unit,
    onCandidateClick: (VoteCandidate) -> Unit,
    vote: LiveVote,
    modifier: Modifier,
    certified: Boolean,
) {
    // Keys in a lazy list must be unique. Only the header sets one; the other rows fall back to
    // index-based keys, so adding or removing the completion line shifts every key after it.
    item(key = vote.id) {
        Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The weight lets the title take the width the close button leaves, which keeps the
            // button at the row's end.
            Text(title, modifier = Modifier.weight(1f), style = AppTheme.typography.title)
            IconButton(onClick = onClose) { Icon(Icons.Default.Close, contentDescription = stringResource(R.string.close)) }
        }
    }
    // This row exists only while certified, so the certificate and candidate rows below move down
    // by one when it appears.
    if (certified) item { Text(stringResource(R.string.popup_galnenor_complete), modifier = Modifier.padding(16.dp)) }
    // Certificate rows show their title as it is, with no rank in front.
    items(certificates) { certificate ->
        CandidateRow(certificate.candidateImageUrl, certificate.candidateTitle, certificate.candidateSubTitle) { onCertificateClick(certificate) }
    }
    // A candidate's title is its shown rank, a space, then its title; a rank of "1" and a title
    // "Title" give "1 Title".
    items(candidates) { candidate ->
        CandidateRow(candidate.candidateImageUrl, candidate.displayRank + " " + candidate.candidateTitle, candidate.candidateSubTitle) { onCandidateClick(candidate) }
    }
}

@Composable
private fun CandidateRow(imageUrl: String, title: String, subtitle: String, onClick: () -> Unit) {
    // Clickable comes before padding, so the padded area also responds to taps.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        // The picture is cropped to a 48 dp circle and has no content description.
        AsyncImage(model = imageUrl, contentDescription = null, modifier = Modifier.size(48.dp).clip(CircleShape))
        Column(Modifier.padding(start = 12.dp)) {
            Text(title, style = AppTheme.typography.title)
            Text(subtitle, style = AppTheme.typography.label)
        }
    }
}

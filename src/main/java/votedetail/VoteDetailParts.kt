/*
 * Small parts of the vote detail screen: a tinted 14dp heart, and the live certificate button's
 * label, which reuses that heart before its text.
 */
package votedetail

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.landebex.solroro.R
import theme.AppTheme

/** The small heart before a vote's title. */
@Composable
fun VoteTitleIcon() {
    // contentDescription is null, so accessibility services treat the icon as decorative and skip
    // it.
    Icon(painterResource(R.drawable.ic_heart_medium_normal), contentDescription = null, modifier = Modifier.size(14.dp), tint = AppTheme.colors.primary)
}

/** The live certificate button's label: the certificate mark and its text. */
@Composable
fun LiveCertificateButtonContent() {
    // The icon and the text share a vertical center line.
    Row(verticalAlignment = Alignment.CenterVertically) {
        VoteTitleIcon()
        // A 6dp gap separates the heart from the text.
        Spacer(Modifier.width(6.dp))
        Text(stringResource(R.string.vote_detail_live_certificate), style = AppTheme.typography.title3)
    }
}

/*
 * Shows a community's membership: a manager row with the owner's avatar and name plus an optional
 * active count, then a banner with the total member count. Tapping the owner entry is the only
 * interaction and calls onClick.
 */
package app.ui.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.InfoBanner
import images.ShapedImage
import kr.landebex.solroro.R
import numbers.formatCompactNumber
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.stringResource as formattedStringResource
import theme.AppTheme
import app.theme3.ColorPalette

@Composable
internal fun CommunityMemberSection(
    memberCount: Long,
    onClick: () -> Unit,
    participantCount: Long,
    imageUrl: String,
    userName: String,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                stringResource(R.string.manager),
                style = AppTheme.typography.body,
            )
            // The weighted spacer takes the leftover width, pushing the owner entry and any active
            // count to the row's end.
            Spacer(Modifier.weight(1f))

            // Only the avatar and name sit inside this clickable row, so tapping the label or the
            // count does not trigger onClick.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.clickable(onClick = onClick),
            ) {
                ShapedImage(
                    modifier = Modifier.size(28.dp),
                    model = imageUrl,
                    placeholder = R.drawable.img_profile_default,
                )
                Spacer(Modifier.width(6.dp))
                Text(
                    text = userName,
                    color = ColorPalette.secondaryText,
                    style = AppTheme.typography.body,
                )
            }

            // The active count appears only when it is positive; a value of 0 drops the spacer,
            // the bullet and the text together.
            if (participantCount > 0) {
                Spacer(Modifier.width(4.dp))
                Text(
                    text = "• " + formattedStringResource(R.string.n_people, formatCompactNumber(participantCount)),
                    style = AppTheme.typography.body,
                )
            }
        }

        Spacer(Modifier.height(14.dp))
        // Unlike the active count, the total is always shown, even when it is zero.
        InfoBanner(
            value = stringResource(R.string.general_member),
            note = formattedStringResource(R.string.n_people, formatCompactNumber(memberCount)),
            icon = null,
        )
    }
}

/*
 * Draws a card as a column: a square image loaded asynchronously at full width, then a padded text
 * section below it. The text section has two rows. The first holds an optional icon, an optional
 * badge and a one-line subtitle. The second holds a tinted separator that fills the leftover
 * width, with an outlined operation label at its end when showOperation is set. All output comes
 * from the constructor flags and strings, so the card holds no state of its own.
 */
package app.community.ui3

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import app.community.auth.ForwardIcon
import app.community.ui4.stringResource
import app.community.ui4.SeparatorRow
import app.ui.showSecretImage
import app.ui.compose5.SolroroText
import app.ui.image.ImagePainters
import app.ui.theme.AppColors
import app.ui.theme.AppTheme
import kr.landebex.solroro.R

private class CardContent(
    private val title: String,
    private val showIcon: Boolean,
    private val showBadge: Boolean,
    private val subtitle: String,
    private val tint: Long,
    private val showOperation: Boolean,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
        ) {
            // The title string is the model AsyncImage loads. fillMaxWidth with aspectRatio(1f)
            // makes the image a square as wide as the card, Crop fills that square, and the clip
            // rounds the corners to 14dp. The placeholder shows while loading and the error
            // painter shows on failure.
            AsyncImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(14.dp)), model = title, contentDescription = null,
                placeholder = ImagePainters.placeholder,
                error = ImagePainters.error,
                contentScale = ContentScale.Crop
            )
            Column(modifier = Modifier.padding(12.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The icon and badge each come with a trailing 3dp gap only when they are
                    // shown. If both are shown, the icon comes first.
                    if (showIcon) {
                        ForwardIcon(null)
                        Spacer(Modifier.width(3.dp))
                    }
                    if(showBadge){
                        showSecretImage(null)
                        Spacer(modifier = Modifier.width(3.dp))
                    }
                    // The subtitle stays on one line and is ellipsized when it is too long for the
                    // width left after the icon and badge.
                    SolroroText(
                        text = subtitle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.body
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the separator all the width the operation label does not
                    // use, which keeps the label against the end of the row.
                    SeparatorRow(Modifier.weight(1f),tint)
                    // Without the flag the separator spans the whole row, because the 4dp gap is
                    // added only together with the label.
                    if (showOperation) {
                        Spacer(Modifier.width(4.dp))
                        // The border is applied before the padding, so the accent outline encloses
                        // the padding and the caption sits 8dp in from it on each side.
                        Box(
                            modifier = Modifier
                                .border(1.dp, AppColors.accent, RoundedCornerShape(14.dp))
                                .padding(horizontal = 8.dp, vertical = 1.dp)
                        ) {
                            SolroroText(
                                text =stringResource(R.string.operation),
                                color = AppColors.accent,
                                maxLines = 1,
                                style = AppTheme.typography.caption
                            )
                        }
                    }
                }
            }
        }
    }
}

/*
 * Renders one badge cell as a column containing a 70dp image slot, a title with an optional new
 * marker, an effect chip and an expiry caption, with an optional checkmark stacked over its
 * top-right corner. The composable holds no state of its own and draws purely from its parameters.
 * The image slot, the chip's colour and the chip's text each branch on a different input: isOwned
 * for the image and badgeState for both parts of the chip.
 */
package app.badge

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.model3.BadgeState
import app.model.BadgeTypeInfo
import app.model3.NoEffect
import app.model3.WithEffect
import app.model3.NotificationsState
import app.ui.design.AppColors
import app.ui.design.AppDimens
import app.ui.games.formatBadgeExpiry
import app.ui.indicator.NewIndicator
import app.ui.modifier.textHighlight
import app.ui.theme.AppTheme
import app.ui.util.loadVectorPainter
import app.ui7.drawCheckmark
import kr.landebex.solroro.R

@Composable
fun BadgeCardComposable(
    showCheckmark: Boolean,
    badgeState: BadgeState,
    profileBadgeItem: NotificationsState,
    isOwned: Boolean,
    imageUrl: String,
    badgeType: BadgeTypeInfo,
    title: String,
    isNew: Boolean
) {
    // The outer Box lets the checkmark be layered over the column. The checkmark's 16dp padding
    // matches the column's padding, so it sits inside the same inset.
    Box {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Badge image
            Box(
                modifier = Modifier.size(70.dp),
                contentAlignment = Alignment.Center
            ) {
                // imageUrl and badgeType are read only in the owned branch. A badge that is not
                // owned never touches them.
                if (isOwned) {
                    com.bumptech.glide.e_2.d(
                        Modifier.height((30).dp),
                        imageUrl,
                        badgeType
                    )
                } else {
                    // The placeholder is 58dp, centred in the 70dp slot, so it leaves a 6dp margin
                    // on each side.
                    Image(
                        painter = loadVectorPainter(R.drawable.img_badge_question_mark),
                        contentDescription = null,
                        modifier = Modifier.size(
                            (58).dp
                        )
                    )
                }
            }

            // Card info
            Box {
                Text(
                    text = title,
                    modifier = Modifier.textHighlight(),
                    maxLines = 1,
                    style = AppTheme.typography.subtitle
                )
                // Aligning to TopEnd of the title-sized Box and offsetting 8dp right and 1dp down
                // places the marker just past the title's top-right corner, partly outside the
                // Box.
                if (isNew) {
                    NewIndicator(Modifier.align(Alignment.TopEnd).offset(8.dp, 1.dp))
                }
            }
            Spacer(modifier = Modifier.height(7.dp))
            // Each when on badgeState has no else branch. As an expression it compiles only
            // because NoEffect and WithEffect cover every BadgeState, so adding a subtype means
            // updating all three.
            val effectBackground = when (badgeState) {
                NoEffect -> AppColors.neutralBackground
                is WithEffect -> AppColors.accentBackground
            }
            Box(
                modifier = Modifier
                    .background(effectBackground, RoundedCornerShape(AppDimens.radiusSmall))
                    .padding(horizontal = 5.dp, vertical = 2.dp)
            ) {
                // A badge with no effect shows a fixed string resource, while a WithEffect badge
                // shows its own effectDescription.
                val effectText = when (badgeState) {
                    NoEffect -> stringResource(R.string.mybadge_badge_noeffect)
                    is WithEffect -> badgeState.effectDescription
                }
                val effectColor = when (badgeState) {
                    NoEffect -> AppTheme.colors.textDisabled
                    is WithEffect -> AppTheme.colors.textPrimary
                }
                Text(
                    text = effectText,
                    color = effectColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.caption
                )
            }
            Spacer(modifier = Modifier.height(7.dp))
            // profileBadgeItem is used only here, and is turned into the single-line expiry
            // caption.
            Text(
                text = formatBadgeExpiry(profileBadgeItem),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.caption
            )
        }

        // Checkmark overlay
        if (showCheckmark) {
            // This is emitted after the column, so it draws on top of it.
            drawCheckmark(modifier = Modifier.padding(16.dp).align(Alignment.TopEnd))
        }
    }
}

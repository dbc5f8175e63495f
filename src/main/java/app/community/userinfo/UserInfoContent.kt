/*
 * Draws a user's profile sheet from a UserInfo and reports taps through the callbacks it is given;
 * the only state it keeps is the remembered tint lambdas. A gradient panel holds a header row with
 * settings, logo and close, then a surface card listing country, favorite artist, vote count and
 * join date, an optional activity summary and a gift button. The avatar and name are laid over the
 * card's top edge inside the same Box. Which controls appear depends on isMine, isReported,
 * enabledCommunityMemberManagement, hasCommunityActivity and isCountryVisible.
 */
package app.community.userinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import button.PrimaryButton
import coil.compose.AsyncImage
import community.UserInfo
import app.navigation.routes.ShowAmountRow
import app.navigation.routes.ShowTwoLabelRow
import app.navigation.routes.showClickableCard
import app.ui.compose2.DateTimeFormat as DateFormat
import dates.formatDate
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import kr.landebex.solroro.R
import androidx.compose.ui.draw.clip as clipToShape
import kr.landebex.solroro.extension.ui.formatCount as formatNumber
import app.theme3.ColorPalette
import androidx.compose.material3.HorizontalDivider
import theme.AppTheme

@Composable
fun UserInfoContent(
    userInfo: UserInfo,
    onBlockClick: () -> Unit,
    onCloseClick: () -> Unit,
    isCountryVisible: Boolean,
    onGiftClick: () -> Unit,
    onCutoffClick: () -> Unit,
    onReportClick: () -> Unit
) {
    // The outer panel paints the gradient under a 24dp rounded shape; the top padding is applied
    // after the background, so it only insets the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.linearGradient(listOf(ColorPalette.gradientStart, ColorPalette.gradientEnd)),
                shape = RoundedCornerShape(24.dp)
            )
            .padding(top = 20.dp, bottom = 16.dp)
    ) {
        // SpaceBetween spreads the three children across the full width: the left slot, the logo
        // in the middle, and close on the right.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The settings icon, which triggers onBlockClick, is offered only when community
            // member management is enabled for this user info.
            if (userInfo.enabledCommunityMemberManagement) {
                val settingIconColor = AppTheme.colors.icon
                // The tint is a lambda returning the theme icon color, and remember rebuilds it
                // only when that color changes.
                val settingIconTint = remember(settingIconColor) { { settingIconColor } }
                showClickableCard(
                    iconRes = R.drawable.ic_friends_setting,
                    tint = { settingIconTint() },
                    onClick = onBlockClick
                )
            } else {
                // This empty 24dp slot stands in for the missing settings icon, so SpaceBetween
                // still has three children and the logo does not move left.
                Spacer(modifier = Modifier.size(24.dp))
            }

            Image(
                painter = painterResource(R.drawable.img_text_logo_white),
                contentDescription = null,
                modifier = Modifier.size(width = 110.dp, height = 30.dp)
            )

            val closeIconColor = AppTheme.colors.icon
            val closeIconTint = remember(closeIconColor) { { closeIconColor } }
            showClickableCard(
                iconRes = R.drawable.ic_close_large_normal,
                tint = { closeIconTint() },
                onClick = onCloseClick
            )
        }

        // The 65dp gap leaves room above the card, because the avatar column below is pulled up
        // 49dp past the card's top edge.
        Spacer(modifier = Modifier.height(65.dp))
        // Both children are aligned to TopCenter, so the avatar column starts at the card's top
        // edge and its negative offset makes it overlap the card.
        Box(contentAlignment = Alignment.TopCenter) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.surface, RoundedCornerShape(24.dp))
                    .padding(16.dp)
            ) {
                Row(
                    modifier = Modifier.height(24.dp)
                ) {
                    // Cutoff is offered only on another user's profile.
                    if (!userInfo.isMine) {
                        showClickableCard(
                            iconRes = R.drawable.ic_cutoff_large_normal,
                            onClick = onCutoffClick
                        )
                    }
                    // The weighted spacer takes the remaining width of the row, which pins cutoff
                    // to the left edge and report to the right edge even when either one is
                    // hidden.
                    Spacer(modifier = Modifier.weight(1f))
                    // Report is hidden on the user's own profile and once this user has already
                    // been reported.
                    if (!userInfo.isMine && !userInfo.isReported) {
                        showClickableCard(
                            iconRes = R.drawable.ic_report_black,
                            onClick = onReportClick
                        )
                    }
                }
                // The card's 16dp padding, the 24dp icon row and this 50dp spacer place the
                // divider 90dp below the card's top, clear of the avatar, which reaches only 45dp
                // into the card (94dp minus the 49dp offset).
                Spacer(modifier = Modifier.height(50.dp))
                HorizontalDivider()
                Spacer(modifier = Modifier.height(16.dp))
                // The country row and its trailing spacer are added or dropped together, so the
                // gap before the artist row stays 16dp either way.
                if (isCountryVisible) {
                    // An empty country name, and likewise an empty artist name below, is shown as
                    // "-".
                    ShowTwoLabelRow(
                        first = stringResource(id = R.string.country_of_residence),
                        second = userInfo.countryName.ifEmpty { "-" }
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
                ShowTwoLabelRow(
                    first = stringResource(id = R.string.favorite_artist),
                    second = userInfo.favoriteArtistName.ifEmpty { "-" }
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The vote count is formatted with formatNumber first, and the result becomes the
                // format argument of the times string resource.
                ShowTwoLabelRow(
                    first = stringResource(id = R.string.total_galnenor_participation),
                    second = stringResource(R.string.times, userInfo.totalVoteCount.formatNumber())
                )
                Spacer(modifier = Modifier.height(16.dp))
                ShowTwoLabelRow(
                    first = stringResource(id = R.string.popup_join_date),
                    second = if (userInfo.joinDateTime.toEpochMilliseconds() != 0L) {
                        formatDate(userInfo.joinDateTime, DateFormat.Date3)
                    } else {
                        "-"
                    }
                )
                Spacer(modifier = Modifier.height(16.dp))
                // This divider is always drawn, so it closes the info rows whether or not the
                // activity block follows.
                HorizontalDivider()
                // The heading, its spacing and the post, comment and like counts are shown only
                // when the user has community activity.
                if (userInfo.hasCommunityActivity) {
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = stringResource(R.string.activity_community),
                        style = AppTheme.typography.subtitle,
                        color = AppTheme.colors.textPrimary
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // The Row sets no width of its own, but because its children carry weights it
                    // expands to the full width available in the card.
                    Row(
                        modifier = Modifier
                            .background(ColorPalette.activityBackground, RoundedCornerShape(14.dp))
                            .padding(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each of the three counts has weight 1f, so they share equally the width
                        // left over after the two dividers.
                        ShowAmountRow(
                            modifier = Modifier.weight(1f),
                            label = stringResource(R.string.post),
                            amount = userInfo.totalPostCount,
                        )
                        // The divider's height is fixed at 16dp, so it stays short and centered
                        // between the counts rather than spanning the padded row.
                        VerticalDivider(
                            modifier = Modifier.height(16.dp),
                            color = ColorPalette.dividerColor
                        )
                        ShowAmountRow(
                            modifier = Modifier.weight(1f),
                            label = stringResource(R.string.comment),
                            amount = userInfo.totalReplyCount,
                        )
                        VerticalDivider(
                            modifier = Modifier.height(16.dp),
                            color = ColorPalette.dividerColor
                        )
                        ShowAmountRow(
                            modifier = Modifier.weight(1f),
                            label = stringResource(R.string.like),
                            amount = userInfo.totalLikeCount,
                        )
                    }
                }
                // The gift button appears only when viewing someone else, together with the 16dp
                // spacer above it.
                if (!userInfo.isMine) {
                    Spacer(modifier = Modifier.height(16.dp))
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.gift_solroro),
                        onClick = onGiftClick
                    )
                }
            }

            // Profile image and name overlap the top edge of the card
            Column(
                modifier = Modifier.offset(y = (-49).dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Modifier order matters here: the circle background fills the full 94dp, then the
                // 4dp padding and the clip shrink the image to an 86dp circle, leaving a
                // surface-colored ring around it. The default profile image is shown while loading
                // and on error.
                AsyncImage(
                    model = userInfo.thumbnailImageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .background(AppTheme.colors.surface, CircleShape)
                        .size(94.dp)
                        .padding(4.dp)
                        .clipToShape(CircleShape),
                    placeholder = painterResource(R.drawable.img_profile_default),
                    error = painterResource(R.drawable.img_profile_default)
                )
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The badge image uses the badge name as its content description, while the
                    // avatar above has none.
                    val profileBadge = userInfo.profileBadge
                    // The worn badge's picture before the name.
                    AsyncImage(
                        model = profileBadge.imageUrl,
                        contentDescription = profileBadge.name,
                        modifier = Modifier.size(18.dp),
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // The display name sits 4dp to the right of the 18dp badge, and both are
                    // centered vertically in the row.
                    Text(
                        text = userInfo.displayName,
                        style = AppTheme.typography.body
                    )
                }
            }
        }
    }
}

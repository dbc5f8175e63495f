/*
 * Shows a user's vote share for an artist as a card. The card holds the share in percent, the
 * user's rank in a gradient pill, a text chosen by the artist's place among the favourites, and a
 * panel listing each ranking item's badge, nickname and share. showArtistVoteDialog only unpacks a
 * MyArtistVoteRate into showVoteRatio inside a Dialog and hands its dismiss callback to the card's
 * button. Tapping outside the card and pressing confirm therefore end the same way. A shadow image
 * is drawn above the card, overlapping its top edge.
 */
package app.ui.badge

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import app.model.ArtistOrder
import app.vote.model.MyArtistVoteRate
import app.vote.model.MyArtistVoteRateRankingItem
import button.BottomButton
import coil.compose.AsyncImage
import kr.landebex.solroro.R
import theme.AppTheme

// showArtistVoteDialog and showVoteRatio, over MyArtistVoteRate: its rank is myRank, its ranking items rankings, its favourite status
// the artist's order among the user's favourites (ArtistOrder: First, Second, Third, Others, in the status's order).

/** A vote rate as the vote list shows it: the share in percent, one decimal. */
private fun formatRatio(voteRate: Double): String = "%.1f%%".format(voteRate * 100)

/**
 * usePlatformDefaultWidth = false drops the platform's fixed dialog width, so the card's width
 * comes from its own content.
 */
@Composable
fun showArtistVoteDialog(
    myArtistVoteRate: MyArtistVoteRate,
    onDismissRequest: () -> Unit
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        showVoteRatio(
            voteRate = myArtistVoteRate.voteRate,
            selectedPosition = myArtistVoteRate.myRank,
            otherPosition = myArtistVoteRate.rankings,
            positionTotal = myArtistVoteRate.artistOrder,
            onClick = onDismissRequest
        )
    }
}

/**
 * Draws the card alone; the caller's modifier wraps the whole Box, outside the space reserved for
 * the shadow.
 */
@Composable
fun showVoteRatio(
    modifier: Modifier = Modifier,
    voteRate: Double,
    selectedPosition: Int,
    otherPosition: List<MyArtistVoteRateRankingItem>,
    positionTotal: ArtistOrder,
    onClick: () -> Unit
) {
    val shadowSize = DpSize(73.dp, 90.dp)
    // The shadow image sticks out above the card by its height minus 50dp
    val shadowOverlap = shadowSize.height - 50.dp
    // With the 90dp shadow, shadowOverlap is 40dp. The Box is padded 40dp top and bottom. The
    // image is aligned to the padded top and moved up 40dp, so it starts at the Box's outer edge:
    // 40dp of it lies above the card and 50dp over it.
    Box(modifier = modifier.padding(vertical = shadowOverlap)) {
        // zIndex(1f) keeps the image over the card Column, the later sibling that would otherwise
        // draw on top of it.
        Image(
            painter = painterResource(R.drawable.img_fireheart_shadow),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .zIndex(1f)
                .size(shadowSize)
                .offset(y = -shadowOverlap)
        )
        Column(modifier = Modifier.background(AppTheme.colors.background, RoundedCornerShape(14.dp))) {
            // This 36dp plus the inner column's 24dp padding puts the first text 60dp below the
            // card's top, past the 50dp the shadow covers.
            Spacer(modifier = Modifier.height(36.dp))
            Column(
                modifier = Modifier.fillMaxWidth().padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = stringResource(R.string.vote_equity_ratio), style = AppTheme.typography.body)
                Spacer(modifier = Modifier.height(7.dp))
                // formatRatio multiplies by 100 and keeps one decimal, so a voteRate of 0.1234
                // shows 12.3%.
                Text(text = formatRatio(voteRate), style = AppTheme.typography.headline)
                Spacer(modifier = Modifier.height(5.dp))
                // The rank pill's gradient uses the theme's primaryCurrencyGradient colours. At
                // this height, the 50dp corner radius rounds the pill's ends fully.
                Box(
                    modifier = Modifier
                        .background(Brush.linearGradient(AppTheme.colors.primaryCurrencyGradient), RoundedCornerShape(50.dp))
                        .padding(horizontal = 9.dp, vertical = 2.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The rank is passed to n_rank as plain digits from toString.
                    Text(
                        text = stringResource(R.string.n_rank, selectedPosition.toString()),
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.label
                    )
                }
                Spacer(modifier = Modifier.height(14.dp))
                // Ordinals 0 and 3 share the first-place text.
                val fanRatioRes = when (positionTotal) {
                    // The when lists every ArtistOrder value with no else, so any new value must
                    // be given a text before this compiles.
                    ArtistOrder.First, ArtistOrder.Others -> R.string.vote_page_favorite_1st_ratio_fan
                    ArtistOrder.Second -> R.string.vote_page_favorite_2nd_ratio_fan
                    ArtistOrder.Third -> R.string.vote_page_favorite_3rd_ratio_fan
                }
                Text(
                    text = stringResource(fanRatioRes),
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.bodySmall
                )
                Spacer(modifier = Modifier.height(18.dp))
                // Clipping this column to 14dp corners rounds the header row and the list panel
                // together as one shape.
                Column(
                    modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(AppTheme.colors.primary)
                            .padding(vertical = 6.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(painterResource(R.drawable.ic_ranking_fill_small_normal), null, tint = Color.White)
                        Spacer(modifier = Modifier.width(3.dp))
                        Text(
                            text = stringResource(R.string.vote_page_current_equity_ratio_top3),
                            color = AppTheme.colors.textSecondary,
                            style = AppTheme.typography.subtitle
                        )
                    }
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(AppTheme.colors.surface)
                            .padding(top = 14.dp, bottom = 17.dp)
                            .padding(horizontal = 18.dp),
                        verticalArrangement = Arrangement.spacedBy(5.4.dp)
                    ) {
                        // Each item in otherPosition gets one row, in list order. Nothing limits
                        // or scrolls the rows, so the list's length sets the card's height. An
                        // empty list leaves a panel 31dp tall, from its padding alone.
                        for (item in otherPosition) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // The nickname with its profile badge.
                                AsyncImage(model = item.profileBadge.imageUrl, contentDescription = null, modifier = Modifier.size(15.dp))
                                Spacer(modifier = Modifier.width(3.dp))
                                // weight(1f) gives the nickname the width left by the badge,
                                // spacers and share. A long nickname therefore ellipsizes on one
                                // line while the share stays whole.
                                Text(
                                    text = item.nickname,
                                    modifier = Modifier.weight(1f),
                                    color = AppTheme.colors.textSecondary,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = AppTheme.typography.bodySmall
                                )
                                Spacer(modifier = Modifier.width(6.dp))
                                Text(
                                    text = formatRatio(item.voteRate),
                                    color = AppTheme.colors.textSecondary,
                                    style = AppTheme.typography.bodySmall
                                )
                            }
                        }
                    }
                }
            }
            // The button sits outside the 24dp-padded column, so that padding does not apply to
            // it.
            BottomButton(text = stringResource(R.string.confirm), onClick = onClick)
        }
    }
}

/*
 * Two stateless composables that lay out reward popup content. RewardSelectionPopup stacks a
 * headline, a divider, one label per reward, and rows for quantity and price. RewardPopupBody uses
 * its price argument to choose between a local image and a network image and to set the amount's
 * font size. Below that it shows a message, the amount with its label, and a gradient confirm
 * button that calls onConfirm. All text comes from string resources or from formatting the
 * arguments.
 */
package app.post.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import currency.formatCurrency
import app.ui.theme.AppTheme as PodoalTheme
import androidx.compose.material3.HorizontalDivider as PopupDivider
import kr.landebex.solroro.extension.ui.formatCount as formatNumber
import androidx.compose.foundation.Image as PodoalImage
import kr.landebex.solroro.R
import androidx.compose.material3.Text as NameLabel
import app.model.RalveNoAmount
import app.model.CurrencyAmount
import app.punch2.RalveNo
import app.punch2.Goods
import app.punch2.PunchProjectRewardComponent as PunchItem
import remoteimage.NetworkImage
import androidx.compose.ui.res.painterResource as drawablePainter
import reward.ralveNoLabel
import reward.rewardLabelNoSpace
import rows.LabeledText
import theme.ConfirmGradientEnd
import theme.ConfirmGradientStart
import app.theme.Typography.resolver as LocalPodoalTypography
import theme.PopupBackgroundColor
import androidx.compose.material3.Text as SolroroText

/**
 * bannerUrl is shown as headline text, not loaded as an image.
 */
@Composable
fun RewardSelectionPopup(
    bannerUrl: String,
    rewards: List<PunchItem>,
    priceAmount: Long,
    priceInfo: CurrencyAmount,
) {
    // spacedBy puts 12dp between the headline, the divider, the reward column and the two labeled
    // rows.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        SolroroText(text = bannerUrl, style = LocalPodoalTypography.current.headline)
        PopupDivider()
        // With an empty rewards list, the inner column is skipped entirely, including its 22dp
        // bottom padding.
        if (rewards.isNotEmpty()) {
            Column(modifier = Modifier.padding(bottom = 22.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                // The when is an expression with no else branch, so it must cover every subtype of
                // the reward type. Adding a new subtype fails to compile until it gets a branch
                // here. RalveNo rewards are labeled from their amount, while Goods use
                // displayName.
                rewards.forEach { reward ->
                    val name = when (reward) {
                        is RalveNo -> reward.amount.rewardLabelNoSpace()
                        is Goods -> reward.displayName
                    }
                    NameLabel(text = name)
                }
            }
        }
        // priceAmount is formatted as a number and inserted into the placeholder of a string
        // resource.
        LabeledText(label = stringResource(R.string.select_reward_quantity), value = stringResource(R.string.projectlist_empty_some, priceAmount.formatNumber()))
        // The price row formats priceInfo as currency, while the row above formats only a count.
        LabeledText(label = stringResource(R.string.select_reward_price), value = priceInfo.formatCurrency())
    }
}

/**
 * price is used only as a switch here, never shown as money. For example, price 1 gives the local
 * drawable at 180 by 160 dp and a 40sp amount. Any other value, such as 0 or 500, loads bannerUrl
 * at 260 by 246 dp with a 48sp amount.
 */
@Composable
fun RewardPopupBody(bannerUrl: String, amount: RalveNoAmount, onConfirm: () -> Unit, price: Long) {
    // The background fills the full width, and the content column is centered inside it.
    Box(
        modifier = Modifier.fillMaxWidth().background(PopupBackgroundColor),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            when (price) {
                1L -> PodoalImage(
                    painter = drawablePainter(R.drawable.img_ad_mission_count_10),
                    contentDescription = null,
                    modifier = Modifier.size(180.dp, 160.dp)
                )
                else -> NetworkImage(url = bannerUrl, modifier = Modifier.size(260.dp, 246.dp))
            }
            Spacer(modifier = Modifier.height(5.dp))
            SolroroText(
                text = stringResource(R.string.popup_watch_ad_fin),
                color = PodoalTheme.colors.textPrimary,
                fontWeight = FontWeight.Bold,
                style = PodoalTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.height(10.dp))
            Row {
                // The count and its currency label share the first baseline.
                SolroroText(
                    text = stringResource(R.string.plus_number, amount.amount.formatNumber()),
                    modifier = Modifier.alignByBaseline(),
                    color = PodoalTheme.colors.textPrimary,
                    fontSize = if (price == 1L) 40.sp else 48.sp,
                    style = PodoalTheme.typography.displayLarge
                )
                // This keeps a 4dp gap between the count and its label.
                Spacer(modifier = Modifier.width(4.dp))
                SolroroText(
                    text = amount.ralveNo.ralveNoLabel(),
                    modifier = Modifier.alignByBaseline(),
                    color = PodoalTheme.colors.textPrimary,
                    style = PodoalTheme.typography.titleSmall
                )
            }
            Spacer(modifier = Modifier.height(36.dp))
            // clip comes before clickable and background, so the ripple and the gradient are both
            // cut to the circle. sizeIn comes before padding, so the 156 by 46 dp minimum includes
            // the padding. That leaves the label at least 124 by 26 dp (156 minus 32, and 46 minus
            // 20).
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable(onClick = onConfirm)
                    .background(Brush.horizontalGradient(listOf(ConfirmGradientStart, ConfirmGradientEnd)))
                    .sizeIn(minWidth = 156.dp, minHeight = 46.dp)
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                contentAlignment = Alignment.Center
            ) {
                // The button label comes from a string resource; the whole Box handles the tap,
                // not the text.
                SolroroText(
                    text = stringResource(R.string.confirm),
                    color = PodoalTheme.colors.textPrimary,
                    style = PodoalTheme.typography.buttonMedium
                )
            }
        }
    }
}

/*
 * Shows the coupons a user bought in one promotion, with a button to use the promotion and its
 * description at the bottom. CouponScreen collects the view model's uiState and passes the coupons
 * and description to the stateless PromotionCouponSection. It also starts the coupon load and
 * reports errors one at a time, each through handleError and then removeError.
 * PromotionCouponSection stacks a header row, the use button, a weighted middle area (the empty
 * view or a lazy list of PromotionCouponItem) and a description footer.
 */
package app.punch.coupon

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.coupon.PromotionCouponViewModel
import app.model3.PromotionCoupon
import app.model3.PromotionInfo
import kr.landebex.solroro.R

/**
 * The promotion coupon box (PromotionCouponBoxNavRoute): "Use" hands on the promotion, the coupons the user
 * bought in it (or the empty view), and the promotion's description. Nothing in this program opens it (the
 * promotion screen has no coupon-box link).
 */
@Composable
fun CouponScreen(
    modifier: Modifier = Modifier,
    viewModel: PromotionCouponViewModel,
    onNavigationClick: () -> Unit,
    onUseClick: (PromotionInfo) -> Unit,
    handleError: (Throwable) -> Unit
) {
    // The result is kept as a State rather than a delegate, so the click lambda below reads
    // promotionState.value when the button is tapped and passes on the promotion current at that
    // moment, not the one from the last composition.
    val promotionState = viewModel.uiState.collectAsState()
    PromotionCouponSection(
        modifier = modifier,
        promotionCoupons = promotionState.value.promotionCoupons,
        description = promotionState.value.promotion.description,
        onNavigationClick = onNavigationClick,
        onUseClick = { onUseClick(promotionState.value.promotion) }
    )
    // Keyed on Unit, the load runs once when the screen enters composition.
    LaunchedEffect(Unit) {
        // Only the call is made here; the loaded coupons come back through uiState and recompose
        // the section.
        viewModel.loadPromotionCoupons()
    }
    if (promotionState.value.errors.isNotEmpty()) {
        // One error at a time: each removal exposes the next as the new effect key.
        val error = promotionState.value.errors.first()
        // handleError runs before removeError, so the error is reported before the list changes;
        // the change then re-keys or drops this effect.
        LaunchedEffect(error) {
            handleError(error)
            viewModel.removeError(error)
        }
    }
}

@Composable
fun PromotionCouponSection(
    modifier: Modifier,
    promotionCoupons: List<PromotionCoupon>,
    description: String,
    onNavigationClick: () -> Unit,
    onUseClick: () -> Unit
) {
    // fillMaxSize gives the column its full height, so the weighted middle area gets whatever the
    // header, button and footer leave over.
    Column(modifier = modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Close is a text button that only calls onNavigationClick.
            TextButton(onClick = onNavigationClick) { Text(stringResource(R.string.close)) }
            Text(stringResource(R.string.promotion_coupon), style = MaterialTheme.typography.titleMedium)
        }
        // The use button is shown and enabled whether or not the user has any coupons.
        Button(onClick = onUseClick, modifier = Modifier.fillMaxWidth().padding(16.dp)) { Text(stringResource(R.string.promotion_coupon_use)) }
        // The empty view takes the list's weighted slot, so the footer stays at the bottom in both cases.
        if (promotionCoupons.isEmpty()) {
            // The empty view is centred in both directions inside the weighted slot.
            Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Image(painterResource(R.drawable.img_empty_vote), contentDescription = null)
                    Text(stringResource(R.string.promotion_coupon_empty))
                }
            }
        } else {
            // The content has no top padding because the use button's 16dp padding already
            // separates it; items are 16dp apart.
            LazyColumn(
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // No key is given, so each item is keyed by its position in the list.
                items(promotionCoupons) { coupon -> PromotionCouponItem(coupon) }
            }
        }
        // background comes before the paddings, so the surface colour also fills the
        // navigation-bar inset that navigationBarsPadding adds under the text; the other padding
        // has no bottom side because that inset provides it.
        Column(
            modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surfaceVariant)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp).navigationBarsPadding()
        ) {
            Text(stringResource(R.string.promotion_coupon_please), style = MaterialTheme.typography.titleSmall)
            Spacer(Modifier.height(5.dp))
            Text(description, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** One bought coupon (app.coupon.PromotionCouponItem): its name, code and purchase date. */
@Composable
fun PromotionCouponItem(coupon: PromotionCoupon) {
    // The padding comes after the border, so the 16dp lies inside the rounded outline.
    Column(Modifier.fillMaxWidth().border(1.dp, Color.LightGray, RoundedCornerShape(8.dp)).padding(16.dp)) {
        Text(coupon.name)
        Text(coupon.code, style = MaterialTheme.typography.titleMedium)
        // Keeps the text before the first 'T', so a value that prints as "YYYY-MM-DDThh:mm" shows
        // as "YYYY-MM-DD"; a string with no 'T' is shown whole.
        Text(coupon.purchasedDateTime.toString().substringBefore('T'), style = MaterialTheme.typography.bodySmall)
    }
}

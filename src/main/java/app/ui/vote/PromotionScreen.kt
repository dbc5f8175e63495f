/*
 * Renders a promotion from PromotionViewModel's state and turns the state's flags into dialogs
 * whose dismissals report back to the view model. PromotionContent draws a top row and, once the
 * promotion is loaded, a scrolling column with the HTML content, a coupon-box row and, while the
 * promotion sells, its products. A link tapped in the content is never followed; it launches the
 * scroll coroutine with the coupon row's recorded position. Errors in the state go to handleError
 * one at a time, each confirmed back to the view model.
 */
package app.ui.vote

import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.community.ui4.MessageDialog
import app.flows.PromotionScrollCoroutine
import app.flows.PromotionViewModel
import app.model3.PromotionInfo
import app.model3.PromotionProduct
import app.webview.BaseWebViewClient
import app.webview.loadHtmlContent
import kotlinx.coroutines.launch
import kr.landebex.solroro.R

/**
 * The promotion (PromotionNavRoute): the promotion's name with close and the coupon box, its content,
 * the coupon box row, its products while it sells, and the payment, reward and limit dialogs.
 */
@Composable
fun PromotionScreen(
    modifier: Modifier = Modifier,
    viewModel: PromotionViewModel,
    onCloseClick: () -> Unit,
    navigateToPromotionCouponBox: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    // Lifecycle-aware collection, so the state is read only while the screen is at least started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Only the top bar is drawn until the promotion is loaded. A product's tap starts no
    // purchase.
    PromotionContent(modifier, uiState.isInit, uiState.promotionInfo, onCloseClick, navigateToPromotionCouponBox, {})
    // The payment's dialog first; the rewards' dialog once its flag is down. The error and limit dialogs are independent.
    if (uiState.isBillingSuccess) {
        MessageDialog(stringResource(R.string.promotion_payment_confirm), stringResource(R.string.promotion_coupon_payment_confirm), viewModel::billingSuccessDialogShown)
    } else if (uiState.receivedUserRewards.isNotEmpty()) {
        // Each reward string goes on its own line, so two rewards give a two-line body.
        MessageDialog(stringResource(R.string.promotion_user_rewards), uiState.receivedUserRewards.joinToString("\n"), viewModel::userRewardsDialogShown)
    }
    if (uiState.hasBillingError) {
        MessageDialog(stringResource(R.string.popup_payment_fail_title), stringResource(R.string.popup_payment_fail_body), viewModel::billingErrorDialogShown)
    }
    if (uiState.showExceededLimitDialog) {
        MessageDialog(stringResource(R.string.popup_promotion_coupon_empty), "", viewModel::exceededLimitDialogShown)
    }
    // One error at a time: each handled error exposes the next as the new effect key.
    if (uiState.errors.isNotEmpty()) {
        // If the same error object stays at the head of the list, the effect is not relaunched,
        // because its key is unchanged.
        val error = uiState.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            viewModel.errorHandled(error)
        }
    }
}

/**
 * Takes everything through parameters; a tapped product reaches onProductClick through
 * PromotionProductItem.
 */
@Composable
fun PromotionContent(
    modifier: Modifier = Modifier,
    isLoaded: Boolean,
    promotionInfo: PromotionInfo,
    onCloseClick: () -> Unit,
    onPromotionCouponBoxClick: () -> Unit,
    onProductClick: (PromotionProduct) -> Unit,
) {
    // modifier goes to the scrolling column, not to this outer one, so a caller's size or padding
    // applies only below the top row.
    Column {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onCloseClick) { Text(stringResource(R.string.promotion_close)) }
            // The name takes weight(1f), so it fills the space between the close and coupon-box
            // buttons, and a long name is squeezed rather than pushing them out.
            Text(promotionInfo.name, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            TextButton(onClick = onPromotionCouponBoxClick) { Text(stringResource(R.string.promotion_coupon)) }
        }
        if (isLoaded) {
            // The scroll state and scope exist only while loaded. If isLoaded turns false, they
            // leave the composition and the scroll position starts again at the top.
            val scrollState = rememberScrollState()
            val scope = rememberCoroutineScope()
            Column(modifier.fillMaxSize().verticalScroll(scrollState)) {
                // The coupon row's position, which a link of the content scrolls to.
                val couponRowY = remember { mutableFloatStateOf(0f) }
                // Remembered per scope and scrollState so the web view keeps one client across
                // recompositions. It captures couponRowY, which is itself remembered.
                val client = remember(scope, scrollState) {
                    object : BaseWebViewClient() {
                        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                            // Returning true cancels navigation for every link, whatever its URL.
                            // The launched coroutine is handed the scroll state and the recorded
                            // row offset.
                            scope.launch { PromotionScrollCoroutine(scrollState, couponRowY)() }
                            return true
                        }
                    }
                }
                loadHtmlContent(Modifier, htmlData = promotionInfo.contentUrl, client = client)
                // positionInParent gives the row's offset from the top of the scrolling column's
                // content, independent of scrolling. For example, it is 1200f when the web view
                // above is 1200px tall, and it is refreshed after each layout.
                Row(
                    Modifier.onGloballyPositioned { couponRowY.floatValue = it.positionInParent().y }
                        .height(74.dp).fillMaxWidth().background(MaterialTheme.colorScheme.surfaceVariant)
                        .clickable(onClick = onPromotionCouponBoxClick),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(stringResource(R.string.promotion_my_coupon_check), style = MaterialTheme.typography.bodyMedium)
                    Spacer(Modifier.width(6.dp))
                    Icon(painterResource(R.drawable.ic_arrow_right_medium_normal), contentDescription = null)
                }
                // Without products on sale, an empty box still fills the area under the system bar.
                if (promotionInfo.isAvailableToPurchase) {
                    // The 54dp, 32dp and 40dp spacers frame the product list. The final spacer
                    // takes the navigation bar's height, which keeps the bonus text clear of the
                    // bar.
                    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        Spacer(Modifier.height(54.dp))
                        Text(stringResource(R.string.promotion_coupon), style = MaterialTheme.typography.headlineSmall)
                        Spacer(Modifier.height(32.dp))
                        // Products are drawn in list order with a 14dp gap after each one, the
                        // last included, which is then followed by 40dp more.
                        promotionInfo.promotionProducts.forEach { product ->
                            PromotionProductItem(product, onProductClick)
                            Spacer(Modifier.height(14.dp))
                        }
                        Spacer(Modifier.height(40.dp))
                        // This colour is hard-coded, not taken from the theme.
                        Text(stringResource(R.string.promotion_bonus_text), color = Color(0xFF7A5AF8), style = MaterialTheme.typography.bodySmall)
                        Spacer(Modifier.navigationBarsPadding())
                    }
                } else {
                    Box(Modifier.fillMaxWidth().navigationBarsPadding())
                }
            }
        }
    }
}

/** One product of the promotion (app.model2.PromotionProductItem): its name and its store price; a tap hands it to onProductClick. */
@Composable
fun PromotionProductItem(product: PromotionProduct, onProductClick: (PromotionProduct) -> Unit) {
    // The whole row is the tap target: clickable comes before padding, so the 16dp inset lies
    // inside the touch area, and the rounded background is drawn behind it.
    Row(
        Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface, RoundedCornerShape(8.dp))
            .clickable { onProductClick(product) }.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The name takes the remaining width, so the price keeps its natural width at the row's
        // end.
        Text(product.name, Modifier.weight(1f))
        Text(product.formattedPrice, style = MaterialTheme.typography.titleMedium)
    }
}

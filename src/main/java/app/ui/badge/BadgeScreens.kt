@file:JvmName("BadgeScreens")

package app.ui.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** How many one holds (its compiled restart lambda is app.badge.BadgeIconRenderer, kind 0), as the first commit's (pending BadgeScreens.kt): its label and the count. */
@Composable
fun showPossessionCount(modifier: Modifier, count: Long) {
    androidx.compose.foundation.layout.Row(modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
        Text(androidx.compose.ui.res.stringResource(kr.landebex.solroro.R.string.mybadge_badge_tap_possession))
        Text("%,d".format(count), Modifier.padding(start = 4.dp), color = androidx.compose.ui.graphics.Color(0xFF3D7BF7))
    }
}

/** The web payment (PunchProjectWebPaymentNavRoute) as the first commit's (pending BadgeScreens.kt): the payment page, whose results go to the payment or the order complete. */
@Composable
fun showPaymentScreen(
    modifier: Modifier = Modifier,
    paymentViewModel: app.post.detail.PaymentViewModel,
    viewModel: app.payment.PaymentWebViewModel = org.koin.androidx.compose.koinViewModel(),
    popUpToPayment: () -> Unit,
    navigateToOrderComplete: (String, String) -> Unit
) {
    val uiState by viewModel.uiState.collectAsState()
    showTextInput(modifier, uiState.paymentUrl, viewModel::onPaymentResult)
    androidx.activity.compose.BackHandler(onBack = {})
    if (uiState.paymentResults.isNotEmpty()) {
        // Keyed on the result list, so each new list is consumed once.
        LaunchedEffect(uiState.paymentResults) {
            viewModel.consumePaymentResults(uiState.paymentResults, paymentViewModel, popUpToPayment, navigateToOrderComplete)
        }
    }
}

/** The page at [value] in a WebView; a link of the app's own scheme is handed to [onValueChange] instead of opened. */
@Composable
fun showTextInput(modifier: Modifier, value: String, onValueChange: (String) -> Unit) {
    Box(modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()) {
        androidx.compose.ui.viewinterop.AndroidView(modifier = Modifier.matchParentSize(), factory = { context ->
            android.webkit.WebView(context).apply {
                webViewClient = object : android.webkit.WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: android.webkit.WebView, request: android.webkit.WebResourceRequest) =
                        (request.url.scheme == "solroro").also { if (it) onValueChange(request.url.toString()) }
                }
                loadUrl(value)
            }
        })
    }
}

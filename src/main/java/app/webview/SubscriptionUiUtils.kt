@file:JvmName("SubscriptionUiUtils")

package app.webview

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.invite.ui.SubscriptionSection
import org.koin.androidx.compose.koinViewModel

/** A tag and its label in a subscription's details (its compiled restart lambda is app.ixvinia.ActionLambda, kind 1). */
@Composable
fun showLabeledText(modifier: Modifier, tag: String, label: String) {
    Row(modifier.fillMaxWidth()) { Text(tag, Modifier.weight(1f)); Text(label) }
}

/** The other version's web page route (WebViewNavRoute) over its Koin view model. */
@Composable
fun SubscriptionService(onNavigateBack: () -> Unit) = SubscriptionSection(Modifier, koinViewModel(), onNavigateBack)

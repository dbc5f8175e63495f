/*
 * Renders document screens chosen by kind. Kind 0 loads the privacy page from a fixed URL. Kinds
 * other than 0 and 1 render HTML held in the detail view model, picked by the entry's data
 * argument. Both document screens put a titled back bar over a web view and route that bar's back
 * button through the activity's back dispatcher.
 */
package app.galnenor.open2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailFragment
import kr.landebex.solroro.R
import topbar.BackTopBar
import web.ContentWebView
import webstate.rememberWebViewState
import webstate.rememberWebViewStateWithHtml

/**
 * Policy and document screens shown as web content under a back top bar; kind 1 is the detail's ad page.
 */
class PrivacyPolicyRoute(
    private val kind: Int,
    private val fragment: QualaNiaDetailFragment,
) {
    @Composable
    fun render(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        when (kind) {
            0 -> Column {
                val title = stringResource(R.string.qualania_privacy_title)
                val onBackPressedDispatcher = fragment.requireActivity().onBackPressedDispatcher
                // Routing the bar's back click through the activity dispatcher makes it act like
                // the system back button, including any callbacks registered there.
                BackTopBar(title = title, onBackClick = onBackPressedDispatcher::onBackPressed)
                ContentWebView(
                    Modifier.systemBarsPadding(),
                    rememberWebViewState("https://app.example/policy/privacy.html"),
                )
            }

            // Kind 1 shows the ad's detail (detail/addetail/{adId}; AdDetailScreen, whose view model defaults to the
            // entry's) with a back button.
            1 -> AdDetailScreen(
                hiltViewModel(backStackEntry),
                onBack = { fragment.onItemClick() },
            )

            else -> {
                // A missing arguments bundle or a missing data key yields an empty string, which
                // selects the about title and empty content.
                val data = backStackEntry.arguments?.getString("data") ?: ""
                val titleRes = remember {
                    // For example, data "policy" selects the exchange policy title and text, and
                    // "qualania" selects the qualania policy pair.
                    when (data) {
                        "policy" -> R.string.qualania_exchange_policy_title
                        "qualania" -> R.string.qualania_policy_title
                        else -> R.string.qualania_about_title
                    }
                }
                // With no keys, remember takes the policy text once at first composition, so later
                // changes to the view model state do not reach this screen until it is composed
                // anew.
                val content = remember {
                    when (data) {
                        "policy" -> fragment.viewModel.state.value.exchangePolicy
                        "qualania" -> fragment.viewModel.state.value.qualaNiaPolicy
                        else -> ""
                    }
                }
                Column {
                    val title = stringResource(titleRes)
                    val onBackPressedDispatcher = fragment.requireActivity().onBackPressedDispatcher
                    BackTopBar(title = title, onBackClick = onBackPressedDispatcher::onBackPressed)
                    ContentWebView(
                        Modifier.systemBarsPadding(),
                        rememberWebViewStateWithHtml(content),
                    )
                }
            }
        }
    }
}

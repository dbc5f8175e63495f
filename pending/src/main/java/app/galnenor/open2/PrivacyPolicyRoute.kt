package app.galnenor.open2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.a_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailFragment
import navhost.PrivacyPolicyFallback
import topbar.BackTopBar
import web.ContentWebView
import webstate.rememberWebViewState
import webstate.rememberWebViewStateWithHtml

/**
 * Policy and document screens shown as web content under a back top bar.
 */
private class PrivacyPolicyRoute(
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
                val title = stringResource(2132018512)
                // Back goes through the activity's dispatcher so any registered back callbacks run
                // before the default handling.
                val onBackPressedDispatcher = fragment.requireActivity().onBackPressedDispatcher
                BackTopBar(title = title, onBackClick = onBackPressedDispatcher::onBackPressed)
                ContentWebView(
                    a_2.p(Modifier),
                    rememberWebViewState("https://app.example/policy/privacy.html"),
                )
            }

            // Kind 1 shows the fallback with a back button and no content.
            1 -> PrivacyPolicyFallback(
                onBackClick = { fragment.onItemClick() },
                content = {},
                onDismiss = {},
                showBackButton = true,
            )

            else -> {
                // A missing arguments bundle or "data" key falls to the else branches below,
                // giving the default title and empty content.
                val data = backStackEntry.arguments?.getString("data") ?: ""
                // Remembered without a key, since "data" is fixed for this back stack entry.
                val titleRes = remember {
                    when (data) {
                        "policy" -> 2132018182
                        "qualania" -> 2132017179
                        else -> 2132017590
                    }
                }
                // Read once, with no key: later uiState changes do not update the page while this
                // entry stays composed.
                val content = remember {
                    when (data) {
                        "policy" -> fragment.viewModel.uiState.value.policyContent
                        "qualania" -> fragment.viewModel.uiState.value.qualaNiaContent
                        else -> ""
                    }
                }
                Column {
                    val title = stringResource(titleRes)
                    val onBackPressedDispatcher = fragment.requireActivity().onBackPressedDispatcher
                    BackTopBar(title = title, onBackClick = onBackPressedDispatcher::onBackPressed)
                    ContentWebView(
                        a_2.p(a_2.v(Modifier, 15)),
                        rememberWebViewStateWithHtml(content),
                    )
                }
            }
        }
    }
}

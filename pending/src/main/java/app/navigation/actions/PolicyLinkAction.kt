/*
 * Loads a policy page into the WebViewViewModel and then navigates to the webview route. The view
 * model receives the page URL, a localized title and the plain-string result mapper. The two
 * branches differ only in the URL and the title string resource.
 */
package app.navigation.actions

import android.content.Context
import app.webview.ResultMapper
import e4.v_2
import kr.landebex.solroro.R
import kr.landebex.solroro.ui.webview.WebViewViewModel

// Selector 0 opens the terms page, any other value the privacy page.
class PolicyLinkAction(
    private val viewModel: WebViewViewModel,
    private val context: Context,
    private val host: NavControllerHolder,
    private val selector: Int
) : () -> Unit {
    override fun invoke() {
        // Both the terms branch and the privacy branch use this one mapper.
        val resultMapper = ResultMapper.PLAIN_STRING_TEXT
        when (selector) {
            0 -> {
                viewModel.loadUrl(
                    "https://app.example/policy/terms.html",
                    context.getString(R.string.title_terms_of_service),
                    resultMapper
                )
                // This runs after loadUrl, so the view model already holds the page's URL and
                // title when the webview route opens. The same order is kept in the other branch.
                v_2.v(
                    host.navController,
                    "webview",
                    null,
                    6
                )
            }

            else -> {
                viewModel.loadUrl(
                    "https://app.example/policy/privacy.html",
                    context.getString(R.string.title_privacy_policy),
                    resultMapper
                )
                v_2.v(
                    host.navController,
                    "webview",
                    null,
                    6
                )
            }
        }
    }
}

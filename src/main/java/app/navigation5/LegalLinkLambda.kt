package app.navigation5

import android.content.Context
import kr.landebex.solroro.ui.webview.WebViewViewModel
import kotlin.jvm.internal.Lambda
import app.lanrotix.NavControllerHolder
import kr.landebex.solroro.R

/**
 * Kind 0 opens the terms page. Any other kind opens the privacy page. The shop's my page's two links.
 */
class LegalLinkLambda(val viewModel: WebViewViewModel, val context: Context, val host: NavControllerHolder, val kind: Int) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val host2 = host;
        // ResultMapper's PLAIN_STRING_TEXT: the page's answer is ignored.
        val com2 = { _: String -> }
        when (kind) {
            // The URL, the resource title and the result mapping go to the view model before
            // "webview" is navigated to, so the screen finds them when it opens.
            0 -> viewModel.loadUrl("https://service.example/policy/terms.html", context.getString(R.string.title_terms_of_service), com2).also { host2.navController.navigate("webview") }
            else -> viewModel.loadUrl("https://service.example/policy/privacy.html", context.getString(R.string.qualania_privacy_title), com2).also { host2.navController.navigate("webview") }
        }
    }
}

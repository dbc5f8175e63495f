package androidx.activity

import androidx.navigation.fragment.findNavController
import kr.landebex.solroro.feature.home.newsTab.WebViewFragment

/**
 * The app's back-press callbacks that R8 merged into one class; kind picks the screen. Kind 4 (WebViewFragment): back
 * steps through the page's history first, then leaves the screen.
 */
class ScreenBackPressedCallback(private val owner: Any, private val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (kind) {
            4 -> {
                val fragment = owner as WebViewFragment
                val webView = fragment.binding.wv
                if (webView.canGoBack()) webView.goBack() else fragment.findNavController().navigateUp()
            }
            else -> throw IllegalArgumentException("ScreenBackPressedCallback kind $kind")
        }
    }
}

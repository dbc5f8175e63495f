package app.callback2

import android.webkit.WebView
import app.model2.NoticeDetail
import kr.landebex.solroro.feature.home.newsTab.WebViewFragment

/**
 * A result callback that R8 merged over several screens; kind picks the screen. Kind 22 (WebViewFragment, with its web
 * view): the fetched article's HTML goes into the web view.
 */
class DispatchFunction(
    private val kind: Int,
    private val owner: Any,
    private val target: Any,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            22 -> {
                owner as WebViewFragment
                val detail = value as NoticeDetail
                (target as WebView).loadDataWithBaseURL(null, detail.content, "text/html", "utf-8", null)
            }
            else -> throw IllegalArgumentException("DispatchFunction kind $kind")
        }
    }
}

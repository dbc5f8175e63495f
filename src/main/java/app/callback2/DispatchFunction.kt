package app.callback2

import android.webkit.WebView
import app.model2.NoticeDetail
import galnenor.ui.GalnenorAdapter
import galnenor.ui.GalnenorViewHolder
import kr.landebex.solroro.feature.home.newsTab.WebViewFragment

/**
 * A result callback that R8 merged over several screens; kind picks the screen. Kind 7: the official votes' header. Kind 22 (WebViewFragment, with its web
 * view): the fetched article's HTML goes into the web view.
 */
class DispatchFunction(
    private val kind: Int,
    private val owner: Any,
    private val target: Any,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            7 -> {
                // The official votes' header (its view model's eventSource): while the honors refresh, the top three of
                // the hall of fame load again.
                owner as GalnenorViewHolder
                if (value == true) (target as GalnenorAdapter).getViewModel().loadHonors()
            }
            22 -> {
                owner as WebViewFragment
                val detail = value as NoticeDetail
                (target as WebView).loadDataWithBaseURL(null, detail.content, "text/html", "utf-8", null)
            }
            else -> throw IllegalArgumentException("DispatchFunction kind $kind")
        }
    }
}

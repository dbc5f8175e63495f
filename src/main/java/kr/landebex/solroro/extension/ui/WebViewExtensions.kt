package kr.landebex.solroro.extension.ui

import android.webkit.WebView

/** Pads the web view's sides by the given dp, so HTML loaded as data keeps off the screen's edges. */
fun WebView.setWebViewPadding(left: Int = 0, right: Int = 0) {
    setPadding(left.dpToPx(context), paddingTop, right.dpToPx(context), paddingBottom)
}

/** Shows the HTML text in the web view (a notice's or an inquiry answer's body), as data with no base address. */
fun loadHtml(webView: WebView, html: String) {
    webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
}

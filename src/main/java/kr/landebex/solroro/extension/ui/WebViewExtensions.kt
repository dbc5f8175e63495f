package kr.landebex.solroro.extension.ui

import android.webkit.WebView

/** Pads the web view's sides by the given dp, so HTML loaded as data keeps off the screen's edges. */
fun WebView.setWebViewPadding(left: Int = 0, right: Int = 0) {
    setPadding(left.dpToPx(context), paddingTop, right.dpToPx(context), paddingBottom)
}

/*
 * A WebView preset with DOM storage, JavaScript, overview mode and wide viewport on, with long
 * presses swallowed, scroll bars hidden and a clear background.
 */
package app.webview

import android.content.Context
import android.webkit.WebView

internal class ConfiguredWebView(context: Context) : WebView(context) {
    init {
        settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }
        // Long presses are consumed so no text selection starts
        setOnLongClickListener { true }
        isLongClickable = false
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
        // A color of 0 is fully transparent, so the host's background shows through.
        setBackgroundColor(0)
    }
}

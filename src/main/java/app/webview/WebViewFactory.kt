/*
 * Builds the host view: a FrameLayout holding one ConfiguredWebView from createView or the default
 * constructor. It configures that view, restores saved state, attaches the shared clients and
 * publishes the view through state.attachedView.
 */
package app.webview

import android.content.Context
import android.view.View
import android.widget.FrameLayout

internal class WebViewFactory(
    val layoutParams: FrameLayout.LayoutParams,
    val createView: ((Context) -> ConfiguredWebView)?,
    val configure: ConfiguredWebView.() -> Unit,
    val state: BrowserState,
    val chromeClient: WebViewChromeClient,
    val viewClient: BaseWebViewClient,
    val keepCache: Boolean,
) : (Context) -> View {
    override fun invoke(context: Context): View = FrameLayout(context).apply {
        this.layoutParams = this@WebViewFactory.layoutParams

        val view =
            createView?.invoke(context)
                ?: ConfiguredWebView(context)
        // configure runs before the clients are set, so the factory's clients replace any that
        // configure assigns.
        view.configure()
        view.layoutParams = this@WebViewFactory.layoutParams
        // Saved state, when present, is restored before clients are attached.
        this@WebViewFactory.state.savedState?.let(view::restoreState)
        view.webChromeClient = chromeClient
        view.webViewClient = viewClient
        if (!keepCache) {
            // Unless keepCache is set, each newly created view clears the cache, including files
            // on disk.
            view.clearCache(true)
        }
        view.tag = "SolroroWebView"

        this@WebViewFactory.state.attachedView.value = view
        addView(view)
    }
}

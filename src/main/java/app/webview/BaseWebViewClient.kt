/*
 * Mirrors the WebView page lifecycle into a shared BrowserState and decides where each navigation
 * goes. onPageStarted resets the page state and turns an orientation query parameter into a view
 * mode, onPageFinished marks loading done, and onReceivedError collects errors.
 * shouldOverrideUrlLoading sends non-web schemes to external apps and keeps redirects and in-app
 * URLs in the WebView. It opens other URLs externally. state and navigator are lateinit and must
 * be assigned before the WebView fires any callback.
 */
package app.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.net.URISyntaxException
import timber.log.Timber

open class BaseWebViewClient : WebViewClient() {
    lateinit var state: BrowserState
    lateinit var navigator: WebViewController

    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        // After each history update, the navigator's isLoading takes canGoBack and its isError
        // takes canGoForward.
        navigator.isLoading.value = view.canGoBack()
        navigator.isError.value = view.canGoForward()
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // WebViewChromeClient checks for LoadFinished and ignores later progress reports until the
        // next page start.
        state.loadState.value =
            LoadFinished
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Progress, errors, title and icon are reset so the previous page's values do not carry
        // over.
        state.loadState.value = LoadingState(0f)
        state.errors.clear()
        state.pageTitle.value = null
        state.pageIcon.value = null
        state.currentUrl.value = url
        // Non-web URLs return early and keep the previous view mode.
        if (!URLUtil.isNetworkUrl(url) && !URLUtil.isJavaScriptUrl(url)) return

        val uri = try {
            Uri.parse(url)
        } catch (ignored: Exception) {
            return
        }
        // A missing parameter becomes an empty string and so maps to Default. The match is a
        // case-sensitive substring test checked in order: orientation=landscape gives Landscape,
        // orientation=Landscape gives Default, and a value containing both words gives Landscape.
        val queryParameter = uri.getQueryParameter("orientation") ?: ""
        val mode = when {
            queryParameter.contains(other = "landscape", ignoreCase = false) -> ViewMode.Landscape
            queryParameter.contains(other = "auto", ignoreCase = false) -> ViewMode.Auto
            else -> ViewMode.Default
        }
        state.viewMode.value = mode
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // A null error is not recorded.
        if (error != null) {
            state.errors.add(
                WebViewError(
                    request,
                    error
                )
            )
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        val uri = try {
            Uri.parse(url)
        } catch (ignored: Exception) {
            // Returning false lets the WebView load the unparseable URL itself.
            return false
        }
        if (!URLUtil.isNetworkUrl(url) && !URLUtil.isJavaScriptUrl(url)) {
            Timber.d("is not network url $url")
            return when (uri.scheme) {
                "intent" -> {
                    Timber.d("intent startSchemeIntent $url")
                    val i = try {
                        Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    } catch (ignored: URISyntaxException) {
                        // An intent URL that fails to parse is handed back to the WebView.
                        return false
                    }
                    // Adding the browsable category and clearing component and selector makes the
                    // intent resolve through intent filters, not an explicit target taken from the
                    // URL.
                    i.addCategory(Intent.CATEGORY_BROWSABLE)
                    i.component = null
                    i.selector = null
                    try {
                        view.context.startActivity(i)
                        true
                    } catch (e: ActivityNotFoundException) {
                        val packageName = i.`package`
                        // With no package named in the intent, there is no store page to open, so
                        // the WebView keeps the URL.
                        if (packageName == null || packageName.isBlank()) return false
                        try {
                            view.context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=$packageName")
                                )
                            )
                            true
                        } catch (ignored: ActivityNotFoundException) {
                            false
                        }
                    }
                }
                else -> try {
                    Timber.d("not intent $url")
                    view.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    true
                } catch (ignored: Exception) {
                    false
                }
            }
        }
        // Redirects are loaded in place on API 24 and above, where isRedirect is available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && request.isRedirect) {
            Timber.d("isRedirect: $url")
            view.loadUrl(url)
            return true
        }
        // While the navigator is visible, a missing in-app parameter counts as true, so URLs stay
        // in the WebView unless they carry in-app=false or in-app=0.
        if (navigator.isVisible.value && uri.getBooleanQueryParameter("in-app", true)) {
            Timber.d("in-app: $url")
            view.loadUrl(url)
            return true
        }
        // While the navigator is hidden, only an explicit in-app=true keeps the URL in the
        // WebView.
        if (uri.getBooleanQueryParameter("in-app", false)) {
            Timber.d("in-app: $url")
            view.loadUrl(url)
            return true
        }
        // Remaining web URLs open in an external viewer. If that fails, the method returns false
        // and the WebView loads them itself.
        try {
            Timber.d("startActivity $url")
            view.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            return true
        } catch (ignored: Exception) {
        }
        return false
    }
}

/*
 * Sends two custom URL schemes to an external app through ACTION_VIEW intents and leaves every
 * other URL to BaseWebViewClient. If no app handles the scheme, it tries to open a store page and
 * still reports the URL as handled. Any other launch failure returns false, which lets the WebView
 * load the URL itself.
 */
package app.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import timber.log.Timber

internal class AppSchemeWebViewClient : BaseWebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        // Only URLs that are neither network nor javascript URLs are checked against the custom
        // schemes here.
        if (!URLUtil.isNetworkUrl(url) && !URLUtil.isJavaScriptUrl(url)) {
            val uri = try {
                Uri.parse(url)
            } catch (ignored: Exception) {
                // A URL that fails to parse gets the base routing rather than being dropped.
                return super.shouldOverrideUrlLoading(view, request)
            }
            when (uri.scheme) {
                "supertoss" -> {
                    try {
                        Timber.d("TOSS startActivity")
                        view.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                        return true
                    } catch (e: android.content.ActivityNotFoundException) {
                        Timber.d("ActivityNotFoundException TOSS")
                        runCatching { view.context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=viva.republica.toss")
                            )
                        ) }
                        return true
                    } catch (ignored: Exception) {
                        return false
                    }
                }
                "nidlogin" -> {
                    try {
                        Timber.d("NAVERPAY startActivity")
                        view.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                        return true
                    } catch (e: ActivityNotFoundException) {
                        Timber.d("ActivityNotFoundException NAVERPAY")
                        runCatching { view.context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.nhn.android.search")
                            )
                        ) }
                        return true
                    } catch (ignored: Exception) {
                        return false
                    }
                }
            }
        }
        // Unrecognized schemes and all web URLs follow the base navigation rules.
        return super.shouldOverrideUrlLoading(view, request)
    }
}

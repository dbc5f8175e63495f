/*
 * Takes over each link navigation in a WebView and loads that URL into the same view itself.
 */
package app.terms;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class LoadUrlWebViewClient extends WebViewClient {
    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (view != null) {
            String string;
            Uri url = request == null ? null : request.getUrl();
            // A null request, URL or URL string makes the view load the empty string.
            if (url == null || (string = url.toString()) == null) {
                string = "";
            }
            view.loadUrl(string);
        }
        // True is returned even when view is null.
        return true;
    }
}

/*
 * Callback that receives messages posted to a listener registered through
 * WebViewCompat.addWebMessageListener.
 */
package webkit.loader;

import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONException;

public interface WebMessageListener {
    void onPostMessage(WebView webView, WebMessagePayload webMessagePayload, Uri uri, boolean isMainFrame, ReplyProxy replyProxy) throws JSONException;
}

/*
 * Callback a WebView page can invoke from JavaScript with one string payload.
 */
package app.webview;

import android.webkit.JavascriptInterface;

import org.jetbrains.annotations.NotNull;

public interface JsBridge {

    @JavascriptInterface
    void message(@NotNull String payload);
}

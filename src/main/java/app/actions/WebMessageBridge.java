/*
 * Contract for an object that receives string messages from JavaScript through message.
 */
package app.actions;

import android.webkit.JavascriptInterface;

public interface WebMessageBridge {
    @JavascriptInterface
    public void message(String json);
}

/*
 * Receives JSON strings from a web page through the @JavascriptInterface method and forwards the
 * text of the top-level data field to the callback.
 */
package app.actions;

import android.webkit.JavascriptInterface;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

public final class JsonMessageBridge implements WebMessageBridge {
    public final Function1 callback;

    public JsonMessageBridge(Function1 callback) {
        this.callback = callback;
    }

    // Passes on the message's "data" value, or an empty string when it can't be read
    @Override
    @JavascriptInterface
    public void message(String json) {
        Object result;

        try {
            // Example: {"data":5} forwards "5"; a nested object is forwarded as its JSON text.
            result = new JSONObject(json).get("data").toString();
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }

        String data = (String) (result instanceof Result.Failure ? null : result);
        this.callback.invoke(data == null ? "" : data);
    }

}

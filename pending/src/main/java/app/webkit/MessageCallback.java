/*
 * Framework message-port callback installed by WebMessageCompat, variant 0 without a handler and 1
 * with one. On each message it converts the framework WebMessage into a WebMessagePayload.
 */
package app.webkit;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

public final class MessageCallback extends WebMessagePort.WebMessageCallback {
    public final int variant;

    public MessageCallback(int i) {
        this.variant = i;
    }

    @Override // android.webkit.WebMessagePort.WebMessageCallback
    public final void onMessage(WebMessagePort webMessagePort, WebMessage webMessage) {
        switch (this.variant) {
            case 0:
                WebMessageCompat.fromWebMessage(webMessage);
                throw null;
            default:
                WebMessageCompat.fromWebMessage(webMessage);
                throw null;
        }
    }
}

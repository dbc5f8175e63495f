/*
 * Forwards a dialog's key events, together with the captured WebView, to a static key handler on a
 * nested WebChromeClientClass: AdDetailWebView's for type 0 and CpsDetailWebDialog's for any other
 * type.
 */
package app.ad.handlers;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.tnkfactory.ad.basic.AdDetailWebView;
import com.tnkfactory.ad.basic.CpsDetailWebDialog;

public final class WebViewKeyListener implements DialogInterface.OnKeyListener
{
    public final WebView webView;
    public final int type;

    public WebViewKeyListener(WebView webview, int index)
    {
        this.type = index;
        this.webView = webview;

    }

    @Override
    public boolean onKey(
        @org.jetbrains.annotations.Nullable DialogInterface dialogInterface,
        int i,
        @NonNull KeyEvent keyEvent)
    {
        boolean b;

        switch (type)
        {
            case 0:
                b = AdDetailWebView.WebChromeClientClass.a(
                    webView,
                    dialogInterface,
                    i, keyEvent);
                break;
            default:
                b = CpsDetailWebDialog.WebChromeClientClass.a(
                    webView,
                    dialogInterface,
                    i,
                    keyEvent);
                break;
        }

        // The handler's boolean is returned unchanged; Android treats true as the key event being
        // consumed, so the dialog's default key handling is skipped.
        return b;
    }
}

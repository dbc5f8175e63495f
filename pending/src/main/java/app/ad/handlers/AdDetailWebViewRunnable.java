/*
 * Runs one of two static AdDetailWebView actions on the stored web view when posted; type 0 runs b
 * and any other type runs a, the reverse of the click listener's mapping.
 */
package app.ad.handlers;

import com.tnkfactory.ad.basic.AdDetailWebView;

public final class AdDetailWebViewRunnable implements Runnable
{
    public final AdDetailWebView webView;
    public final int type;

    public AdDetailWebViewRunnable(
        AdDetailWebView webview,
        int index)
    {
        this.type = index;
        this.webView = webview;

    }

    @Override
    public void run()
    {
        switch (type)
        {
            case 0:
                AdDetailWebView.b(webView);
                break;

            default:
                AdDetailWebView.a(webView);
                break;
        }
    }
}

/*
 * Routes a click to one of two static handlers of AdDetailWebView, passing the web view given at
 * construction and the clicked view; type 0 picks a, any other type picks b.
 */
package app.ad.handlers;

import android.view.View;

import com.tnkfactory.ad.basic.AdDetailWebView;

public final class AdDetailWebViewClickListener implements View.OnClickListener
{
    public final int type;
    public final AdDetailWebView webView;

    public AdDetailWebViewClickListener(AdDetailWebView webView, int index)
    {
        this.type = index;
        this.webView = webView;
    }

    @Override
    public void onClick(View view)
    {
        switch (type)
        {
            case 0:
                AdDetailWebView.a(webView, view);
                break;

            default:
                AdDetailWebView.b(webView, view);
                break;
        }
    }
}

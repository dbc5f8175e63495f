/*
 * One WebViewClient shared by two screens and switched on kind: 0 serves a NewsWebViewFragment,
 * any other value a NoticeFragment. For kind 0 it closes the main activity's block dialog once a
 * page becomes visible and keeps every link inside the same WebView. Otherwise it sends links
 * under the app's own address to the navigation controller and other non-empty links to an
 * external viewer.
 */
package app.news;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;


import androidx.navigation.fragment.NavHostFragment;

import app.fragments.BaseBindingFragment;

import kotlin.text.StringsKt;

import kr.landebex.solroro.MainActivity;
import kr.landebex.solroro.feature.home.newsTab.NewsWebViewFragment;
import kr.landebex.solroro.feature.mypage.notice.NoticeFragment;


public final class FragmentWebViewClient extends WebViewClient {
    /**
     * Must match the fragment's type: 0 needs a NewsWebViewFragment, any other value a
     * NoticeFragment, or the casts below throw ClassCastException.
     */
    public final int kind;
    public final BaseBindingFragment fragment;

    public FragmentWebViewClient(BaseBindingFragment baseBindingFragment, int kind) {
        this.kind = kind;
        this.fragment = baseBindingFragment;
    }

    @Override
    public final void onPageCommitVisible(WebView webView, String str) {
        MainActivity mainActivity;
        switch (this.kind) {
            case 0:
                super.onPageCommitVisible(webView, str);
                mainActivity = ((NewsWebViewFragment) this.fragment).getMainActivity();
                // There is no activity when the fragment is detached; the dialog is then left
                // alone.
                if (mainActivity != null) {
                    mainActivity.dismissBlockDialog();
                    break;
                }
                break;
            default:
                super.onPageCommitVisible(webView, str);
                break;
        }
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (this.kind) {
            case 0:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.kind) {
            case 0:
                Uri url = webResourceRequest != null ? webResourceRequest.getUrl() : null;
                if (url != null && webView != null) {
                    webView.loadUrl(url.toString());
                }
                // Returns true even for a null request or view, so the WebView never loads the
                // link by itself in this mode.
                return true;
            default:
                Uri url2 = webResourceRequest != null ? webResourceRequest.getUrl() : null;
                if (url2 != null) {
                    NoticeFragment noticeFragment = (NoticeFragment) this.fragment;
                    String uri = url2.toString();
                    // In-app links are handled by navigation, anything else goes to an external viewer.
                    if (StringsKt.startsWith(uri, "https://app-host.example/app", false)) {
                        NavHostFragment.findNavController(noticeFragment).navigate(url2);
                    } else if (url2.toString().length() > 0) {
                        Context requireContext = noticeFragment.requireContext();
                        String uri2 = url2.toString();
                        requireContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri2)));
                    }
                    return true;
                }
                // Only a request without a URL reaches here; false lets the WebView load it
                // normally.
                return false;
        }
    }
}

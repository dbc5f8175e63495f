/*
 * Shows a page in a WebView whose address arrives in the ELTETEC_OFFERWALL_WEBVIEW_URL intent
 * extra and is saved under the same key across recreation. onCreate resolves the URL before
 * inflating the layout, and init then either finishes at once or wires the views. The nested
 * client shows one shared progress dialog on every page start and dismisses it on every page
 * finish, while the back button simply finishes the activity.
 */
package com.eltetec.offerwall.ui.common.web;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.tabs.ClickListener;
import com.eltetec.offerwall.tabs.DialogHelper2;
import com.eltetec.offerwall.tabs.UiUtils;

import base.BaseActivity;

public class EltetecWebViewActivity extends BaseActivity {
    private WebView webView;
    private String url;
    private AppCompatImageButton backButton;
    private Dialog loadingDialog;

    public EltetecWebViewActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the saved bundle supplies the URL and the intent is ignored; a fresh
        // start with a null intent leaves url null.
        if (savedInstanceState != null) {
            url = savedInstanceState.getString("ELTETEC_OFFERWALL_WEBVIEW_URL");
        } else {
            if (getIntent() != null) {
                url = getIntent().getStringExtra("ELTETEC_OFFERWALL_WEBVIEW_URL");
            }
        }

        setContentView(R.layout.eltetec_activity_webview);
        init();
    }

    private void init() {
        // isEmpty covers both null and "", so a missing extra shows the not-found message and
        // finishes before any view field is assigned.
        if (TextUtils.isEmpty(url)) {
            UiUtils.showInfoNotFound(this);
            finish();
        } else {
            initViews();
        }
    }

    private void initViews() {
        backButton = findViewById(R.id.eltetec_back);
        webView = findViewById(R.id.eltetec_webview);

        // Created before the page load begins, since the page client shows and dismisses this same
        // instance on every navigation.
        loadingDialog = DialogHelper2.createProgressDialog(this);

        setupWebView();
        setupBackButton();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new EltetecPageStateClient());
        webView.loadUrl(url);
    }

    private void setupBackButton() {
        backButton.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the field set at creation; navigations inside the page never update it, so
        // recreation reloads the first URL.
        outState.putString("ELTETEC_OFFERWALL_WEBVIEW_URL", url);
    }

    /**
     * The url parameters of these callbacks shadow the activity field and are not stored anywhere.
     */
    public class EltetecPageStateClient extends WebViewClient {
        private EltetecPageStateClient() {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            UiUtils.dismissDialog(loadingDialog);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            UiUtils.showDialog(loadingDialog);
        }
    }
}

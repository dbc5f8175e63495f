/*
 * View binding for a web view layout. inflate builds the layout, optionally attaches it, then
 * looks up the app bar, search bar include, image view and web view by id, one after another. If
 * all four are found it returns a binding over the last three; otherwise it throws an exception
 * that names the first missing id. getRoot returns the root ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kr.landebex.solroro.R;

public final class WebViewBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final IncludeSearchBarBinding appBarContent;
    public final ImageView imageView;
    public final WebView webView;

    public WebViewBinding(ConstraintLayout rootView, IncludeSearchBarBinding appBarContent, ImageView appBarLogo, WebView webView) {
        this.rootLayout = rootView;
        this.appBarContent = appBarContent;
        this.imageView = appBarLogo;
        this.webView = webView;
    }

    /**
     * parent must be non-null when attachToParent is true. It is inflated with attachToRoot false and added
     * afterwards only on request.
     */
    public static WebViewBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.web_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // missingId tracks the id being checked, so the exception names the first missing view. If
        // imageView is absent, missingId is R.id.imageView.
        int missingId = R.id.appBar;
        // The app bar is only checked for presence; it is not kept in the binding.
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.appBar)) != null) {
            missingId = R.id.appBarContent;
            View childView = ViewBindings.findChildViewById(view, R.id.appBarContent);
            if (childView != null) {
                // The search bar child is wrapped in its own binding before the next lookup runs.
                IncludeSearchBarBinding includeSearchBarBinding = IncludeSearchBarBinding.bind(childView);
                missingId = R.id.imageView;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
                if (imageView != null) {
                    missingId = R.id.webView;
                    WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
                    if (webView != null) {
                        // The inflated root is cast to ConstraintLayout, so the layout's root must
                        // be one.
                        return new WebViewBinding((ConstraintLayout) view, includeSearchBarBinding, imageView, webView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the id is turned into its resource name for
        // the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}

/*
 * WebView client that leaves http, https and javascript: URLs to the WebView and hands every other
 * URL to an external activity. shouldOverrideUrlLoading parses the URL both as a Uri and as an
 * Intent, removes the explicit component, the selector and the URI-grant flags from the intent,
 * and then dispatches on the scheme. intent: URIs start the parsed intent, two fixed app schemes
 * start a VIEW intent on the Uri, and any other scheme also starts a VIEW intent. When no activity
 * can handle the link, openStoreListing opens a market details page for a known package. Returning
 * true tells the WebView the URL was handled; returning false lets it load the URL itself.
 */
package app.goods.payment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import timber.log.Timber;

import app.webview.BaseWebViewClient;

public final class ExternalIntentWebViewClient extends BaseWebViewClient {
    public final Activity activity;

    public ExternalIntentWebViewClient(Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest webResourceRequest) {
        // A null request becomes the string "null", which is neither a network URL nor a
        // JavaScript URL, so it goes through the parse path.
        String valueOf = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        // isNetworkUrl accepts http and https, so those and javascript: URLs skip the block and
        // reach the final return false.
        if (!URLUtil.isNetworkUrl(valueOf) && !URLUtil.isJavaScriptUrl(valueOf)) {
            Uri uri;
            Intent intent;
            try {
                uri = Uri.parse(valueOf);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                try {
                    // With URI_INTENT_SCHEME, "intent:" URIs are decoded into their
                    // own action, package and extras. Any other text becomes a VIEW intent on that
                    // data.
                    intent = Intent.parseUri(valueOf, Intent.URI_INTENT_SCHEME);
                    // BROWSABLE limits the target to activities that declare they accept links
                    // from a browser.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Clearing the component and selector makes the system resolve the target from
                    // action, data and category rather than from a class named in the URL.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    // Removing the grant flags keeps a link from granting the target read, write,
                    // persistable or prefix access to URIs.
                    intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                } catch (Exception e) {
                    // An unparseable intent URI returns false, so the WebView tries to load the
                    // URL itself.
                    return false;
                }
            } catch (Exception e) {
                return false;
            }
            String scheme = uri.getScheme();
            Activity activity = this.activity;
            if (scheme != null) {
                // The hashCode switch is only a pre-check. Each case still confirms the scheme
                // with equals, and a hash match that fails equals breaks out to the generic path
                // below.
                switch (scheme.hashCode()) {
                    case -1183762788:
                        if (!scheme.equals("intent")) {
                            break;
                        } else {
                            try {
                                Timber.d("intent startActivity");
                                // Starts the intent parsed above, with its own action, package and
                                // extras, rather than a VIEW intent on the raw Uri.
                                activity.startActivity(intent);
                                return true;
                            } catch (ActivityNotFoundException e) {
                                String packageName = intent.getPackage();
                                Timber.d("ActivityNotFoundException packageName :" + packageName);
                                // Without a package there is nothing to look up in the store, so
                                // false hands the URL back to the WebView.
                                if (!TextUtils.isEmpty(packageName)) {
                                    openStoreListing(packageName);
                                    return true;
                                }
                                return false;
                            }
                        }
                    case -331897834:
                        if (!scheme.equals("supertoss")) {
                            break;
                        } else {
                            try {
                                Timber.d("TOSS startActivity");
                                // This scheme and the next are opened as plain VIEW intents. If
                                // the app is missing, a fixed package's store page opens and true
                                // is still returned.
                                activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                                return true;
                            } catch (ActivityNotFoundException e) {
                                Timber.d("ActivityNotFoundException TOSS");
                                openStoreListing("viva.republica.toss");
                                return true;
                            } catch (Exception e) {
                                // Other failures, such as a SecurityException, return false.
                                return false;
                            }
                        }
                    case 100279040:
                        if (!scheme.equals("nidlogin")) {
                            break;
                        } else {
                            try {
                                Timber.d("NAVERPAY startActivity");
                                activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                                return true;
                            } catch (ActivityNotFoundException e) {
                                Timber.d("ActivityNotFoundException NAVERPAY");
                                openStoreListing("com.nhn.android.search");
                                return true;
                            } catch (Exception e) {
                                return false;
                            }
                        }
                }
            }
            // Fallback for a null scheme, any other scheme, and hash matches that failed equals.
            // It starts a VIEW intent on the Uri, not the parsed intent.
            try {
                Timber.d("else startActivity");
                activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                return true;
            } catch (ActivityNotFoundException e) {
                // The package is read from the parsed intent even though the VIEW intent was the
                // one started. Unlike the intent: case, true is returned whether or not a package
                // is known.
                String packageName2 = intent.getPackage();
                Timber.d("4091_else startActivity ActivityNotFoundException packageName :" + packageName2);
                if (!TextUtils.isEmpty(packageName2)) {
                    openStoreListing(packageName2);
                }
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /** Opens the app's store listing; with no store app, nothing opens. */
    private void openStoreListing(String packageName) {
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            Timber.d("ActivityNotFoundException market");
        }
    }
}

/*
 * WebViewClient for the news web view whose behavior depends on mode. The mode 1 client dismisses
 * the main activity's blocking dialog before it hands over. In mode 0 it reads orientation hints
 * from navigated urls into the fragment's orientation view model. It then sends each link to
 * another app, the store, the same web view or an external viewer. Any other mode defers to the
 * base class for both callbacks.
 */
package app.news;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kr.landebex.solroro.MainActivity;
import kr.landebex.solroro.feature.home.newsTab.WebViewFragment;
import kr.landebex.solroro.feature.home.newsTab.WebViewOrientationViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

// Mode 1 waits for the first page to become visible and then installs a mode 0 client,
// which routes link navigation.
public final class NewsWebViewClient extends WebViewClient {
   public final WebViewFragment fragment;
   public final WebView webView;
   public final int mode;

   public NewsWebViewClient(WebViewFragment fragment, WebView webView, int mode) {
      super();
      this.mode = mode;
      this.fragment = fragment;
      this.webView = webView;
   }

   @Override
   public void onPageCommitVisible(WebView view, String url) {
      switch(this.mode) {
      case 1: {
         Intrinsics.checkNotNullParameter(view, "view");
         super.onPageCommitVisible(view, url);
         WebViewFragment fragment = this.fragment;
         MainActivity activity = fragment.getMainActivity();
         if(activity != null) {
            activity.dismissBlockDialog();
         }

         WebView webView = this.webView;
         // The replacement client is installed on the same web view, so later page commits no
         // longer reach this branch.
         webView.setWebViewClient(new NewsWebViewClient(fragment, webView, 0));
         return;
      }
      default:
         super.onPageCommitVisible(view, url);
         return;
      }
   }

   @Override
   public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      switch(this.mode) {
      case 0: {
         WebViewFragment fragment = this.fragment;
         if(request != null) {
            Uri requestUrl = request.getUrl();
            // Query parameters can only be read from hierarchical uris, so opaque ones such as
            // mailto links skip the orientation check.
            if(requestUrl != null && requestUrl.isHierarchical()) {
               WebViewOrientationViewModel model = fragment.getOrientationViewModel();
               String orientation = requestUrl.getQueryParameter("orientation");
               if(orientation == null) {
                  orientation = "";
               }

               // Matching is a case-sensitive substring test: orientation=landscape_left selects
               // Landscape, while orientation=Landscape matches neither branch.
               boolean isLandscape = StringsKt.contains(orientation, "landscape", false);
               MutableStateFlow orientationState = model.orientationState;
               // Only the first url that asks for an orientation sets it.
               if(isLandscape) {
                  // The stored url doubles as the set-once guard checked here.
                  if(Intrinsics.areEqual(model.uri, Uri.EMPTY)) {
                     model.uri = requestUrl;

                     Object current;
                     do {
                        // The compare-and-set loop retries until the new singleton replaces the
                        // value it last read, which amounts to an unconditional set.
                        current = orientationState.getValue();
                     } while(!orientationState.compareAndSet(current, LandscapeOrientation.INSTANCE));
                  }
               } else if(StringsKt.contains(orientation, "auto", false) && Intrinsics.areEqual(model.uri, Uri.EMPTY)) {
                  model.uri = requestUrl;

                  Object current;
                  do {
                     current = orientationState.getValue();
                  } while(!orientationState.compareAndSet(current, AutoOrientation.INSTANCE));
               }
            }
         }

         Context context = this.webView.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
         Uri url;
         if(request != null) {
            url = request.getUrl();
         } else {
            url = null;
         }

         if(url != null) {
            String urlString = url.toString();
            Intrinsics.checkNotNullExpressionValue(urlString, "toString(...)");
            // intent: urls are parsed with flag 1, which is Intent.URI_INTENT_SCHEME.
            if(StringsKt.startsWith(urlString, "intent:", false)) {
               try {
                  Intent intent = Intent.parseUri(url.toString(), 1);
                  intent.addCategory("android.intent.category.BROWSABLE");
                  // Adding BROWSABLE and clearing component and selector makes the intent resolve
                  // only to activities that accept browsable intents, not to a named class.
                  intent.setComponent(null);
                  intent.setSelector(null);
                  PackageManager packageManager = context.getPackageManager();
                  String targetPackage = intent.getPackage();
                  // An intent with no package, or whose package has a launch intent, is started
                  // directly.
                  if(targetPackage == null || packageManager.getLaunchIntentForPackage(targetPackage) != null) {
                     context.startActivity(intent);
                  } else {
                     // The target app is not installed: open its store page instead.
                     Intent storeIntent = new Intent("android.intent.action.VIEW");
                     storeIntent.setData(Uri.parse("market://details?id=" + intent.getPackage()));
                     context.startActivity(storeIntent);
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }
            } else {
               String marketCheck = url.toString();
               Intrinsics.checkNotNullExpressionValue(marketCheck, "toString(...)");
               if(StringsKt.startsWith(marketCheck, "market:", false)) {
                  try {
                     Intent marketIntent = new Intent("android.intent.action.VIEW");
                     marketIntent.setData(url);
                     context.startActivity(marketIntent);
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               } else if(url.isHierarchical() && url.getBooleanQueryParameter("in-app", false)) {
                  if(view != null) {
                     view.loadUrl(url.toString());
                  }
               } else {
                  try {
                     context.startActivity(new Intent("android.intent.action.VIEW", url));
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               }
            }
         }

         // Returning true tells the WebView not to load the url itself, so in mode 0 pages change
         // only through the explicit loadUrl call.
         return true;
      }
      default:
         return super.shouldOverrideUrlLoading(view, request);
      }
   }
}

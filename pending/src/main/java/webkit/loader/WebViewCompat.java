/*
 * Static helpers that register and remove named web message listeners on a WebView through the
 * support-library provider boundary, and read the loaded WebView package info by reflection. Both
 * listener methods check the message-listener feature first and throw the FeatureGate exception
 * when it is unsupported.
 */
package webkit.loader;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

import app.delegate.CallbackAdapter;
import app.school.ui.ListenerBoundaryProxy;
import app.webkit.FeatureGate;
import app.webkit.ListenerHandler;
import app.webkit.WebViewProviderFactory;

import java.lang.reflect.InvocationTargetException;
import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public abstract class WebViewCompat {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        Uri.parse("*");
        Uri.parse("");
    }

    public static void addWebMessageListener(WebView webView, String name, Set origins, WebMessageListener webMessageListener) {
        if (FeatureGate.messageListenerFeature.isSupported()) {
            // getProviderFor builds a new CallbackAdapter on every call.
            CallbackAdapter providerFor = getProviderFor(webView);
            String[] originArray = (String[]) origins.toArray(new String[0]);
            ListenerHandler listenerHandler = new ListenerHandler(0, false);
            // The listener is wrapped in a handler and then a boundary proxy so the provider can
            // call it; origins are passed as a string array.
            listenerHandler.listener = webMessageListener;
            ((WebViewProviderBoundaryInterface) providerFor.delegate).addWebMessageListener(name, originArray, new ListenerBoundaryProxy(listenerHandler));
            return;
        }
        throw FeatureGate.unsupportedException();
    }

    public static PackageInfo getWebViewPackageInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Calls the static getLoadedPackageInfo on android.webkit.WebViewFactory by reflection.
        // Any lookup or invocation failure propagates as one of the declared exceptions.
        return (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo", null).invoke(null, null);
    }

    public static CallbackAdapter getProviderFor(WebView webView) {
        WebViewProviderBoundaryInterface webViewWebView = WebViewProviderFactory.factory.createWebView(webView);
        CallbackAdapter callbackAdapter = new CallbackAdapter();
        callbackAdapter.delegate = webViewWebView;
        return callbackAdapter;
    }

    public static void removeWebMessageListener(WebView webView, String name) {
        if (FeatureGate.messageListenerFeature.isSupported()) {
            ((WebViewProviderBoundaryInterface) getProviderFor(webView).delegate).removeWebMessageListener(name);
        } else {
            throw FeatureGate.unsupportedException();
        }
    }
}

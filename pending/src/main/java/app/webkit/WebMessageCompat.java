/*
 * Converts messages between the framework WebMessage and the library's WebMessagePayload, and
 * wraps WebMessagePort, WebView, WebSettings and WebResourceError calls. fromWebMessage wraps each
 * framework port in a new MessagePortHolder with its port set. toWebMessage reads each holder's
 * port; when the port is null, it converts the holder's boundary object into a framework port and
 * caches it there. As a result, payloads produced by fromWebMessage round-trip without conversion.
 * The callback setters install MessageCallback instances: variant 0 without a handler and variant
 * 1 with one.
 */
package app.webkit;

import android.net.Uri;
import android.os.Handler;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;
import android.webkit.WebResourceError;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import app.delegate.CallbackAdapter;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import ports.MessagePortHolder;
import webkit.MessageCallbackCompat;
import webkit.VisualStateCallbackCompat;
import webkit.loader.WebMessagePayload;

public abstract class WebMessageCompat {
    public static void closePort(@NonNull WebMessagePort webMessagePort) {
        webMessagePort.close();
    }

    @NonNull
    public static WebMessage toWebMessage(@NonNull WebMessagePayload webMessagePayload) {
        WebMessagePort[] webMessagePortArr;
        String string = webMessagePayload.getString();
        MessagePortHolder[] messagePortHolders = webMessagePayload.portHolders;
        // A null holder array becomes null ports, which WebMessage accepts for a text-only
        // message.
        if (messagePortHolders == null) {
            webMessagePortArr = null;
        } else {
            // One port per holder, kept in the holders' order.
            webMessagePortArr = new WebMessagePort[messagePortHolders.length];
            for (int i = 0; i < messagePortHolders.length; i++) {
                MessagePortHolder messagePortHolder = messagePortHolders[i];
                // Lazily converts the boundary port into a framework port
                if (((WebMessagePort) messagePortHolder.port) == null) {
                    CallbackAdapter callbackAdapter = NetworkAdSettingData.converter;
                    // getInvocationHandler needs the boundary object to be a
                    // java.lang.reflect.Proxy; anything else raises IllegalArgumentException.
                    InvocationHandler invocationHandler = Proxy.getInvocationHandler((WebMessagePortBoundaryInterface) messagePortHolder.boundary);
                    // The converted port is stored back in the holder, so each holder is converted
                    // at most once.
                    messagePortHolder.port = (WebMessagePort) ((WebkitToCompatConverterBoundaryInterface) callbackAdapter.delegate).convertWebMessagePort(invocationHandler);
                }
                webMessagePortArr[i] = (WebMessagePort) messagePortHolder.port;
            }
        }
        return new WebMessage(string, webMessagePortArr);
    }

    @NonNull
    public static WebMessagePort[] createMessageChannel(@NonNull WebView webView) {
        return webView.createWebMessageChannel();
    }

    @NonNull
    public static WebMessagePayload fromWebMessage(@NonNull WebMessage webMessage) {
        MessagePortHolder[] messagePortHolderArr;
        String data = webMessage.getData();
        WebMessagePort[] ports = webMessage.getPorts();
        // A message without ports gives a null holder array, mirroring toWebMessage.
        if (ports == null) {
            messagePortHolderArr = null;
        } else {
            MessagePortHolder[] messagePortHolderArr2 = new MessagePortHolder[ports.length];
            for (int i = 0; i < ports.length; i++) {
                WebMessagePort webMessagePort = ports[i];
                // Only the framework port is set and the boundary stays unset. toWebMessage skips
                // conversion for such holders because their port is non-null.
                MessagePortHolder messagePortHolder = new MessagePortHolder();
                messagePortHolder.port = webMessagePort;
                messagePortHolderArr2[i] = messagePortHolder;
            }
            messagePortHolderArr = messagePortHolderArr2;
        }
        return new WebMessagePayload(data, messagePortHolderArr);
    }

    @NonNull
    public static CharSequence getErrorDescription(@NonNull WebResourceError webResourceError) {
        return webResourceError.getDescription();
    }

    public static int getErrorCode(@NonNull WebResourceError webResourceError) {
        // Returns one of the WebViewClient ERROR_ codes.
        return webResourceError.getErrorCode();
    }

    public static boolean isOffscreenPreRasterEnabled(@NonNull WebSettings webSettings) {
        return webSettings.getOffscreenPreRaster();
    }

    public static void postWebMessage(@NonNull WebMessagePort webMessagePort, @NonNull WebMessage webMessage) {
        webMessagePort.postMessage(webMessage);
    }

    public static void postVisualStateCallback(@NonNull WebView webView, long j, @NonNull VisualStateCallbackCompat visualStateCallbackCompat) {
        // The id j is handed back to the listener's onComplete when the visual state is ready.
        webView.postVisualStateCallback(j, new VisualStateListener());
    }

    public static void postWebMessageToUri(@NonNull WebView webView, @NonNull WebMessage webMessage, @NonNull Uri uri) {
        // uri is the target origin the message is restricted to.
        webView.postWebMessage(webMessage, uri);
    }

    public static void setOffscreenPreRaster(@NonNull WebSettings webSettings, boolean z) {
        webSettings.setOffscreenPreRaster(z);
    }

    public static void setMessageCallback(@NonNull WebMessagePort webMessagePort, @NonNull MessageCallbackCompat messageCallbackCompat) {
        webMessagePort.setWebMessageCallback(new MessageCallback(0));
    }

    public static void setMessageCallbackWithHandler(@NonNull WebMessagePort webMessagePort, @NonNull MessageCallbackCompat messageCallbackCompat, @Nullable Handler handler) {
        webMessagePort.setWebMessageCallback(new MessageCallback(1), handler);
    }
}

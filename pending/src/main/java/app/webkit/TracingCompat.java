/*
 * Static pass-through wrappers over TracingController and WebView methods added in API 28, so
 * callers must check the SDK level first.
 */
package app.webkit;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.OutputStream;
import java.util.concurrent.Executor;

import webkit.TracingConfigCompat;

public abstract class TracingCompat {
    @NonNull
    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    @NonNull
    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    @NonNull
    public static Looper getWebViewLooper(@NonNull WebView webView) {
        return webView.getWebViewLooper();
    }

    public static boolean isTracing(@NonNull TracingController tracingController) {
        return tracingController.isTracing();
    }

    /**
     * The framework accepts this only before any WebView is created in the process and throws
     * otherwise.
     */
    public static void setDataDirectorySuffix(@NonNull String str) {
        WebView.setDataDirectorySuffix(str);
    }

    public static void startTracingWithConfig(@NonNull TracingController tracingController, @NonNull TracingConfigCompat tracingConfigCompat) {
        PlatformApiCompat.createTracingConfigBuilder();
        throw null;
    }

    public static boolean stopTracing(@NonNull TracingController tracingController, @Nullable OutputStream outputStream, @NonNull Executor executor) {
        // Returns false when tracing was not running. Trace data goes to the stream on the
        // executor, and a null stream discards it.
        return tracingController.stop(outputStream, executor);
    }
}

/*
 * Static wrappers that read the URL and the main-frame flag of a WebResourceRequest.
 */
package app.webkit;

import android.net.Uri;
import android.webkit.WebResourceRequest;

import androidx.annotation.NonNull;

public abstract class WebRequestUtils {
    @NonNull
    public static Uri getRequestUrl(@NonNull WebResourceRequest webResourceRequest) {
        return webResourceRequest.getUrl();
    }

    /**
     * True for the top-level navigation, false for subresources and subframes.
     */
    public static boolean isMainFrameRequest(@NonNull WebResourceRequest webResourceRequest) {
        return webResourceRequest.isForMainFrame();
    }
}

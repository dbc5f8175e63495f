/*
 * Framework visual-state callback that WebMessageCompat.postVisualStateCallback registers with a
 * WebView.
 */
package app.webkit;

import android.webkit.WebView;

public final class VisualStateListener extends WebView.VisualStateCallback {
    @Override // android.webkit.WebView.VisualStateCallback
    public final void onComplete(long j) {
        throw null;
    }
}

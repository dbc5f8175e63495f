/*
 * WebResourceErrorCompat subclass with settable slots for a framework WebResourceError and its
 * boundary interface. Nothing here fills them.
 */
package app.webkit;

import android.webkit.WebResourceError;

import org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface;

import webkit.WebResourceErrorCompat;

public final class WebResourceErrorHolder extends WebResourceErrorCompat {
    public WebResourceError frameworkError;
    public WebResourceErrorBoundaryInterface boundary;
}

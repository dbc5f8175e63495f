/*
 * SafeBrowsingResponseCompat subclass with two settable slots: a framework SafeBrowsingResponse
 * and its boundary interface. Nothing here fills them.
 */
package app.webkit;

import android.webkit.SafeBrowsingResponse;

import org.chromium.support_lib_boundary.SafeBrowsingResponseBoundaryInterface;

import webkit.SafeBrowsingResponseCompat;

public final class SafeBrowsingResponseHolder extends SafeBrowsingResponseCompat {
    public SafeBrowsingResponse frameworkResponse;
    public SafeBrowsingResponseBoundaryInterface boundary;
}

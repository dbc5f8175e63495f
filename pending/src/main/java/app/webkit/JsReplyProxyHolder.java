/*
 * JsReplyProxyCompat subclass with one settable JsReplyProxyBoundaryInterface field, assigned from
 * outside.
 */
package app.webkit;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import webkit.JsReplyProxyCompat;

public final class JsReplyProxyHolder extends JsReplyProxyCompat {
    public JsReplyProxyBoundaryInterface boundary;
}

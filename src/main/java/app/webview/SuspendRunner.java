/*
 * Continuation for WebViewController.attachWebView: on resumption it stores the result, flags its
 * label and calls attachWebView again with itself as the continuation.
 */
package app.webview;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRunner extends ContinuationImpl {
    public Object result;
    public int label;
    public final WebViewController controller;

    public SuspendRunner(WebViewController webViewController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = webViewController;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label = this.label | Integer.MIN_VALUE;
        // Null is passed as the first argument on re-entry; the call's own return value is
        // discarded and COROUTINE_SUSPENDED is reported instead.
        this.controller.attachWebView(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}

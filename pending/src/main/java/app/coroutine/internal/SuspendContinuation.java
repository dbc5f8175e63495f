/*
 * Continuation that holds the saved state of a suspended AdWebViewClient.run call. When it is
 * resumed, invokeSuspend stores the delivered value in result, sets the top bit of stateBits and
 * calls body.run with this continuation, so that run can pick up where it stopped. The
 * flowCollector and owner fields hold values kept across that suspension.
 */
package app.coroutine.internal;

import collector.FlowCollector;

import coroutineimpl.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final AdWebViewClient body;
    public FlowCollector flowCollector;
    public AdWebViewClient owner;
    public Object result;
    public int stateBits;

    public SuspendContinuation(AdWebViewClient adWebViewClient, ContinuationImpl continuation) {
        super(continuation);
        this.body = adWebViewClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks this continuation as resumed before re-entering the suspend method
        this.stateBits |= Integer.MIN_VALUE;
        return this.body.run(this);
    }
}

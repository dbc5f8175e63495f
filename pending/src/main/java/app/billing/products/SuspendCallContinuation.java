/*
 * Resumption object for ProductRepository.loadProducts: invokeSuspend stores the resumed value in
 * result, sets the sign bit of label and calls loadProducts again with a null first argument and
 * itself as the continuation.
 */
package app.billing.products;

import ig.Result;

import app.coroutines2.Continuation;

import ng.CoroutineSingletons;

import og.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProductRepository this$0;

    public SuspendCallContinuation(ProductRepository productRepository, Continuation completion) {
        super(completion);
        this.this$0 = productRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Stored before re-entry so the resumed value sits on this object when loadProducts runs.
        this.result = $result;
        // Marks the continuation as resumed before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        Object objServerHttpResponse = this.this$0.loadProducts(null, this);
        if (objServerHttpResponse == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objServerHttpResponse;
        }
        return new Result(objServerHttpResponse);
    }
}

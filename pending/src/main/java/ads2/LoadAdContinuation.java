/*
 * Carries a suspended AdSdkInitializer.initialize call: on each resumption it records the
 * delivered value and calls initialize again with this object, returning whatever initialize
 * returns.
 */
package ads2;

import android.app.Activity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadAdContinuation extends ContinuationImpl {
    public AdSdkInitializer initializer;
    public Activity activity;
    public Object result;
    public int label;
    public final AdSdkInitializer outer;

    public LoadAdContinuation(AdSdkInitializer outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the top bit keeps the low bits, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.outer.initialize(null, this);
    }
}

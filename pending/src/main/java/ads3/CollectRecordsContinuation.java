/*
 * Resumes a suspended AccountRepository.fetchOrdersWithDetails call: it saves the delivered value,
 * sets label's top bit and calls the method again with this object, passing a suspension straight
 * up and boxing a finished value in Result.
 */
package ads3;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.network.model.NetworkCurrencyAmount;

public final class CollectRecordsContinuation extends ContinuationImpl {
    /**
     * This class itself never writes these five fields or outer; only result and label change
     * here.
     */
    public Collection collection;
    public Collection records;
    public NetworkCurrencyAmount amount;
    public Iterator iterator;
    public AccountRepository outer;
    public Object result;
    public int label;
    public final AccountRepository outerRef;

    public CollectRecordsContinuation(AccountRepository outer, Continuation completion) {
        super(completion);
        this.outerRef = outer;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // label 3 becomes -2147483645; OR-ing again on a later resume leaves it unchanged.
        this.label |= Integer.MIN_VALUE;
        Object obj = outerRef.fetchOrdersWithDetails(0L, 0L, 0L, this);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result(obj);
    }
}

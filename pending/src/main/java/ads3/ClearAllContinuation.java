/*
 * Resumes a suspended OpenProjectRepository.fetchServerTimestamp call by saving the delivered
 * value and calling it again with this object, returning its result unboxed.
 */
package ads3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearAllContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OpenProjectRepository outer;

    public ClearAllContinuation(OpenProjectRepository outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // label 0 becomes -2147483648, the bare top bit.
        this.label |= Integer.MIN_VALUE;
        return outer.fetchServerTimestamp(this);
    }
}

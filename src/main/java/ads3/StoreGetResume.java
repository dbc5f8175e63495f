/*
 * Resumes OpenNoticesRepository.getServerTime as a Kotlin ContinuationImpl: it stores the incoming
 * value, flags label, and returns getServerTime's result directly, with no wrapping.
 */
package ads3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class StoreGetResume extends ContinuationImpl {
    public Object result;
    public int label;
    public final OpenNoticesRepository outer;

    public StoreGetResume(OpenNoticesRepository openNoticesRepository, Continuation continuation) {
        super(continuation);
        this.outer = openNoticesRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit turns label 1 into -2147483647 and keeps the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.outer.getServerTime(this);
    }
}

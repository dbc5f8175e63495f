package app.community.mapping;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * saved state of a suspended DataRepository.loadByNames call; name and kind carry data across the
 * suspension
 */
public final class LoadByNamesContinuation extends ContinuationImpl {
    public Object result;
    public String name;
    public String kind;
    public int label;
    public final DataRepository repository;

    public LoadByNamesContinuation(DataRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resume of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        // the outcome goes back unboxed, with no Result wrapping
        return this.repository.loadByNames(null, null, this);
    }
}

/*
 * Resume state for DataRepository.loadByTitle, with public title, name and kind fields next to
 * result and label. invokeSuspend re-enters loadByTitle with three null arguments and this object
 * as the continuation.
 */
package app.community.mapping;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadByTitleContinuation extends ContinuationImpl {
    public Object result;
    public String title;
    public String name;
    public String kind;
    public int label;
    public final DataRepository repository;

    public LoadByTitleContinuation(DataRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resume of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        // Unlike the fetch continuations, this returns whatever loadByTitle returns, without a
        // kotlin.Result box.
        return this.repository.loadByTitle(null, null, null, this);
    }
}

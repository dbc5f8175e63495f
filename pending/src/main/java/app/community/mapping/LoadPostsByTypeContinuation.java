/*
 * Resume state for DataRepository.loadPostsByType. It carries a public PostType field plus name
 * and kind fields, and invokeSuspend re-enters loadPostsByType with three null arguments and this
 * object.
 */
package app.community.mapping;

import app.model.PostType;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadPostsByTypeContinuation extends ContinuationImpl {
    public Object result;
    public PostType type;
    public String name;
    public String kind;
    public int label;
    public final DataRepository repository;

    public LoadPostsByTypeContinuation(DataRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resume of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        // The repository's return value, suspension marker or not, is handed back directly with no
        // kotlin.Result wrapping.
        return this.repository.loadPostsByType(null, null, null, this);
    }
}

/*
 * Resume state for CommunityRemoteSource.fetchCommunityJoinState. Unlike most continuations here,
 * it is bound to the remote source rather than to DataRepository. invokeSuspend saves the resume
 * value, sets the sign bit of label and calls the fetch again with a null first argument.
 */
package app.community.mapping;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchCommunityJoinStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CommunityRemoteSource source;

    public FetchCommunityJoinStateContinuation(CommunityRemoteSource source, ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resume of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        Object objFetchCommunityJoinState = this.source.fetchCommunityJoinState(null, this);
        // The returned object is either COROUTINE_SUSPENDED, passed on as it is, or the finished
        // value boxed in kotlin.Result.
        return objFetchCommunityJoinState == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchCommunityJoinState : new Result(objFetchCommunityJoinState);
    }
}

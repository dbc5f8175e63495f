/*
 * Resume state for CommunityRemoteSource.fetchCommunityPosts. result keeps the resume value and
 * label the step, and invokeSuspend re-enters the fetch with a null first argument and this object
 * as the continuation.
 */
package app.community.mapping;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchCommunityPostsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CommunityRemoteSource source;

    public FetchCommunityPostsContinuation(CommunityRemoteSource source, ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resume of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        Object objFetchCommunityPosts = this.source.fetchCommunityPosts(null, this);
        // A finished fetch is boxed in kotlin.Result; the suspension marker is returned unboxed so
        // the caller keeps waiting.
        return objFetchCommunityPosts == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchCommunityPosts : new Result(objFetchCommunityPosts);
    }
}

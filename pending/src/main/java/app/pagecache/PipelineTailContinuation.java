/*
 * Saves the suspended state of VoteRepository.fetchSession and re-enters that method with a null
 * argument and itself when resumed. A suspension marker passes straight through; any other outcome
 * is wrapped in a kotlin.Result.
 */
package app.pagecache;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PipelineTailContinuation extends ContinuationImpl {

    public final VoteRepository target;
    public Object result;
    public int stateBits;

    public PipelineTailContinuation(VoteRepository repository, ContinuationImpl completion) {
        super(completion);
        this.target = repository;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // Marks the call as a resumption of this continuation
        this.stateBits |= Integer.MIN_VALUE;
        Object output = target.fetchSession(null, this);
        // Wrapping the marker would hide suspension from the caller, so only non-marker outcomes
        // become a Result.
        if (output == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return output;
        }
        return new Result(output);
    }
}

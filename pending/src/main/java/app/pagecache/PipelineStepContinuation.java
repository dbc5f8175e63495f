/*
 * Saves the suspended state of VoteRepository.fetchVotesByDay. On resumption it records the
 * incoming value, flags itself as resumed and calls fetchVotesByDay again with null arguments and
 * itself. A suspension marker is returned as is; any other outcome is wrapped in a kotlin.Result.
 */
package app.pagecache;

import java.io.Serializable;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PipelineStepContinuation extends ContinuationImpl {

    public final VoteRepository target;
    public VoteRepository ownerRef;
    public Object result;
    public int stateBits;
    public long savedLong;
    public Object lastInput;
    public Object savedArg;

    public PipelineStepContinuation(VoteRepository repository, ContinuationImpl completion) {
        super(completion);
        this.target = repository;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        // lastInput and result both receive the same resumed value.
        this.lastInput = input;
        this.result = input;
        // Marks the call as a resumption of this continuation
        this.stateBits |= Integer.MIN_VALUE;
        Serializable serializable = target.fetchVotesByDay(null, null, this);
        // The identity check keeps COROUTINE_SUSPENDED unwrapped, so the caller still sees
        // suspension rather than a Result holding the marker.
        if (serializable == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return serializable;
        }
        return new Result(serializable);
    }
}

/*
 * Paused state of VoteRepository.recordEvent, with a key, store and boolean saved across
 * suspension and re-entered through owner on resume.
 */
package app.pagecache;

import app.continuation.Continuation3;
import app.core.Result;
import app.coroutines2.CoroutineSingletons;

public final class StringFlagContinuation extends Continuation3 {
    public String key;
    public Object result;
    public VoteRepository store;
    public boolean value;
    public int label;
    public final VoteRepository owner;

    public StringFlagContinuation(VoteRepository voteRepository, Continuation3 continuation3) {
        super(continuation3);
        this.owner = voteRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // recordEvent gets null, false and this continuation; a suspend marker goes back
        // unchanged, and other values are wrapped in Result.
        if ((object = this.owner.recordEvent(null, false, this)) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return new Result(object);
    }
}

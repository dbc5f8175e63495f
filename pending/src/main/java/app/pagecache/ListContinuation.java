/*
 * Paused state of VoteRepository.fetchRankings, carrying a key, a RankingItem, a list and a store
 * across suspension, re-entered through owner on resume.
 */
package app.pagecache;

import app.continuation.Continuation3;
import app.core.Result;
import app.coroutines2.CoroutineSingletons;
import app.model.RankingItem;

import java.util.List;

public final class ListContinuation extends Continuation3 {
    public String key;
    public RankingItem item;
    public List items;
    public Object result;
    public VoteRepository store;
    public int label;
    public final VoteRepository owner;

    public ListContinuation(VoteRepository voteRepository, Continuation3 continuation3) {
        super(continuation3);
        this.owner = voteRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // fetchRankings gets this flagged object back as its continuation; its result is passed up
        // if suspended and otherwise wrapped in Result.
        if ((object = this.owner.fetchRankings(null, null, this)) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return new Result(object);
    }
}

/*
 * Continuation for SyncRepository.refreshFavorites; invokeSuspend stores the resume value, sets
 * the top bit of label and calls refreshFavorites again with this object.
 */
package app.remote;

import java.util.List;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EContinuation2 extends ContinuationImpl {
    /**
     * items, names and owner are public slots that live as long as this continuation;
     * invokeSuspend reads none of them.
     */
    public List items;
    public int label;
    public List names;
    public SyncRepository owner;
    public final SyncRepository outer;
    public Object result;

    public EContinuation2(SyncRepository capability, ContinuationImpl continuation) {
        super(continuation);
        this.outer = capability;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objRefreshFavorites = this.outer.refreshFavorites(this);
        return objRefreshFavorites == CoroutineSingletons.COROUTINE_SUSPENDED ? objRefreshFavorites : new Result(objRefreshFavorites);
    }
}

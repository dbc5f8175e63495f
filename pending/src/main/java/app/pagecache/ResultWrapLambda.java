/*
 * Two-argument suspend lambda mapping a NetworkVoteItem to a VoteItem built from
 * SharedUtils.toRecord; create binds the item to a fresh instance and invoke runs the body
 * immediately.
 */
package app.pagecache;

import app.continuation.SuspendLambda;
import app.core.Unit;
import app.coroutine.Continuation2;
import app.function.SuspendFunction2;
import app.network.vote.NetworkVoteItem;
import app.ui4.DialogComponents;
import app.lanratro.util.SharedUtils;
import app.vote.model.VoteItem;

public final class ResultWrapLambda extends SuspendLambda implements SuspendFunction2 {
    public Object L$0;

    /**
     * The superclass stores arity, but create always passes 2.
     */
    public ResultWrapLambda(int arity, Continuation2 continuation2) {
        super(arity, continuation2);
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation) {
        ResultWrapLambda lambda = new ResultWrapLambda(2, continuation);
        lambda.L$0 = object;
        return lambda;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A first argument that is not a NetworkVoteItem fails the cast with ClassCastException.
        return ((ResultWrapLambda)this.create((NetworkVoteItem)object, (Continuation2)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        DialogComponents.throwIfFailure(object);
        // The item comes from L$0, which only create sets.
        NetworkVoteItem networkVoteItem = (NetworkVoteItem)this.L$0;
        return new VoteItem(SharedUtils.toRecord(networkVoteItem));
    }
}

/*
 * Two-argument suspend lambda that turns a VoteCommentEntity into poll details, passing its
 * captured delayMillis as a decimal string; create copies the captured delay and binds the entity,
 * and invoke then runs the body once.
 */
package app.pagecache;

import app.community2.VoteCommentEntity;
import app.continuation.SuspendLambda;
import app.core.Unit;
import app.coroutine.Continuation2;
import app.function.SuspendFunction2;
import app.payment.mapping.CommonUtilsKt;
import app.ui4.DialogComponents;

public final class DelayedLookupLambda extends SuspendLambda implements SuspendFunction2 {
    public final long delayMillis;
    public Object L$0;

    public DelayedLookupLambda(long l, Continuation2 continuation2) {
        super(2, continuation2);
        this.delayMillis = l;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation) {
        // A fresh instance per call keeps one invocation's L$0 apart from another's.
        DelayedLookupLambda lambda = new DelayedLookupLambda(this.delayMillis, continuation);
        lambda.L$0 = object;
        return lambda;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The cast fails with ClassCastException unless the first argument is a VoteCommentEntity.
        return ((DelayedLookupLambda)this.create((VoteCommentEntity)object, (Continuation2)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        DialogComponents.throwIfFailure(object);
        // For delayMillis 1500 the second argument is "1500".
        return CommonUtilsKt.toPollDetails((VoteCommentEntity)this.L$0, String.valueOf(this.delayMillis));
    }
}

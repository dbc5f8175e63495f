/*
 * Each time it runs, passes the captured BalloonHost anchor together with 0 and 3 to c_2.i0, then
 * returns Unit. create discards the CoroutineScope argument and reuses only the anchor. invoke
 * runs the body on a fresh instance immediately and returns Unit in place of invokeSuspend's
 * result.
 */
package app.model3;

import app.balloonhost.BalloonHost;
import app.coroutines2.Continuation2;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.functions.Function2;
import app.intrinsics.CoroutineSingletons;
import app.lang.Unit;
import app.scope.CoroutineScope;
import app.suspend.SuspendLambda;

public final class BalloonAnchorCoroutine extends SuspendLambda implements Function2 {
    public final BalloonHost anchor;

    public BalloonAnchorCoroutine(BalloonHost anchor, Continuation2 continuation) {
        super(2, continuation);
        this.anchor = anchor;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new BalloonAnchorCoroutine(this.anchor, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        BalloonAnchorCoroutine balloonAnchorCoroutine = (BalloonAnchorCoroutine) create((CoroutineScope) obj, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        balloonAnchorCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        // The call is made synchronously and the body returns Unit without suspending, so the
        // whole lambda completes within invoke.
        com.bumptech.glide.c_2.i0(this.anchor, 0, 3);
        return Unit.INSTANCE;
    }
}

/*
 * Shows or hides a Balloon tooltip tied to a BalloonHost, depending on the show flag captured at
 * construction. create ignores the scope argument and copies show and target. invoke runs
 * invokeSuspend at once and returns Unit.
 */
package app.balloon;

import android.view.View;

import app.balloonhost.BalloonHost;
import app.balloonhost.BalloonHostView;
import app.coroutines2.Continuation2;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.functions.Function2;
import app.obritec.ui2.AddressFormKt;
import app.intrinsics.CoroutineSingletons;
import app.lang.Unit;
import app.listener.Composer;
import app.scope.CoroutineScope;
import app.suspend.SuspendLambda;

import com.skydoves.balloon.Balloon;

public final class ShowBalloonCoroutine extends SuspendLambda implements Function2 {
    public final boolean show;
    public final BalloonHost target;

    public ShowBalloonCoroutine(boolean show, BalloonHost target, Continuation2 continuation) {
        super(2, continuation);
        this.show = show;
        this.target = target;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ShowBalloonCoroutine(this.show, this.target, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ShowBalloonCoroutine showBalloonCoroutine = (ShowBalloonCoroutine) create((CoroutineScope) obj, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        showBalloonCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        boolean shouldShow = this.show;
        BalloonHost host = this.target;
        // When show is false, f is called on the host's balloon with no check on d.H.
        if (shouldShow) {
            // Both branches cast target to BalloonHostView, so any other BalloonHost
            // implementation throws ClassCastException.
            BalloonHostView hostView = (BalloonHostView) host;
            Balloon balloon = hostView.getBalloon();
            balloon.getClass();
            View view = hostView.anchorView;
            AddressFormKt.checkParameterNotNull(view, "anchor");
            View[] viewArr = {view};
            // If e accepts the anchor, a Composer runnable built from the balloon and anchor is
            // queued with View.post, so it runs later on the anchor's UI thread rather than inside
            // this call. Otherwise f runs only when d.H is set.
            if (balloon.e(view)) {
                view.post(new Composer(balloon, view, viewArr, balloon, view, 0, 0, 0));
            } else if (balloon.d.H) {
                balloon.f();
            }
        } else {
            ((BalloonHostView) host).getBalloon().f();
        }
        return Unit.INSTANCE;
    }
}

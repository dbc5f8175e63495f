/*
 * Logs throwables caught from a flow through Timber. invoke receives a FlowCollector, the
 * Throwable and a continuation, builds a fresh instance of arity 3 with the same mode, stores the
 * throwable in error and runs invokeSuspend immediately. invokeSuspend rethrows if the incoming
 * result is a failure and otherwise passes the stored error to Timber.e, returning Unit. Mode 0
 * and every other mode take the same path in both methods.
 */
package app.ads4;

import static app.ui4.ResultUtils.throwIfFailure;

import app.coroutines2.CoroutineSingletons;
import app.flow6.FlowCollector;
import co.ComposeFunction3;
import mn.Unit;
import rn.Continuation2;
import tn.SuspendLambda;
import timber.log.Timber;

public final class AndroidViewHolder extends SuspendLambda implements ComposeFunction3 {
    public Throwable error;
    /**
     * Picks the switch branch in both invoke and invokeSuspend and is copied onto each new
     * instance.
     */
    public final int mode;

    /**
     * i is the arity handed to SuspendLambda and i2 becomes mode.
     */
    public AndroidViewHolder(int i, Continuation2 continuation2, int i2) {
        super(i, continuation2);
        this.mode = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                FlowCollector flowCollector = (FlowCollector) obj;
                Throwable th = (Throwable) obj2;
                Continuation2 continuation = (Continuation2) obj3;
                AndroidViewHolder androidViewHolder = new AndroidViewHolder(3, continuation, 0);
                // error is the only state passed to the new instance and is read back in
                // invokeSuspend.
                androidViewHolder.error = th;
                Unit unit = Unit.INSTANCE;
                androidViewHolder.invokeSuspend(unit);
                return unit;
            default:
                FlowCollector flowCollector2 = (FlowCollector) obj;
                Throwable th2 = (Throwable) obj2;
                Continuation2 continuation2 = (Continuation2) obj3;
                AndroidViewHolder androidViewHolder2 = new AndroidViewHolder(3, continuation2, 1);
                androidViewHolder2.error = th2;
                Unit unit2 = Unit.INSTANCE;
                androidViewHolder2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed result is rethrown here, so Timber is never reached in that case.
                throwIfFailure(result);
                Throwable th = this.error;
                Timber.e(th);
                return unit;
            default:
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                throwIfFailure(result);
                Throwable th2 = this.error;
                Timber.e(th2);
                return unit;
        }
    }
}

/*
 * Launched with a captured MelvoDexRetryState, it checks that state once and, only for the
 * retry-request state, starts a FirstStepContinuation on the scope it was created with. create
 * stores its scope argument in L$0, which invokeSuspend reads back. Because invoke always goes
 * through create, L$0 is set before invokeSuspend runs.
 */
package melvodex.coroutines;

import androidx.compose.material3.v2_2;

import app.obritec.ui2.c1_2;

import app.ui.compose8.l0_2;

/**
 * Acts on the captured MelvoDexRetryState once per run.
 */
public final class RetryStateEffect extends og.h_2 implements ug.n_2 {
    public final MelvoDexRetryState $retryState;
    public final ug.a_2 $onComplete;
    public final v2_2 $retryHandler;
    /**
     * Holds the lj.d0_2 scope passed to create; it stays null on an instance built by the
     * constructor alone.
     */
    public Object L$0;

    public RetryStateEffect(MelvoDexRetryState melvoDexRetryState, v2_2 retryHandler, ug.a_2 onComplete, mg.d_2 continuation) {
        super(2, continuation);
        this.$retryState = melvoDexRetryState;
        this.$retryHandler = retryHandler;
        this.$onComplete = onComplete;
    }

    @Override
    public final mg.d_2 create(Object obj, mg.d_2 continuation) {
        RetryStateEffect retryStateEffect = new RetryStateEffect(this.$retryState, this.$retryHandler, this.$onComplete, continuation);
        retryStateEffect.L$0 = obj;
        return retryStateEffect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RetryStateEffect retryStateEffect = (RetryStateEffect) create((lj.d0_2) obj, (mg.d_2) obj2);
        ig.z_2 unit = ig.z_2.a;
        retryStateEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ng.a_2 coroutineSingletons = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1(obj);
        lj.d0_2 coroutineScope = (lj.d0_2) this.L$0;
        // The None state returns at once. Any state other than None or RetryRequest falls through
        // both checks and also does nothing.
        if (mb.j0_2.H(this.$retryState, NoneMelvoDexRetryState.INSTANCE)) {
            return ig.z_2.a;
        }
        if (mb.j0_2.H(this.$retryState, RetryRequestMelvoDexRetryState.INSTANCE)) {
            // Run the retry step and notify the caller once it has completed
            c1_2.J(coroutineScope, null, 0, new FirstStepContinuation(this.$retryHandler, null), 3).z(new l0_2(11, this.$onComplete));
        }
        return ig.z_2.a;
    }
}

/*
 * Two-argument coroutine body that hands five new SyncRepository bodies to oo.g0_2.H under one
 * scope. create copies the repository into a fresh instance holding the scope; invoke builds that
 * instance and runs it once.
 */
package app.remote;

import app.ui4.DialogComponents;

public final class SyncAllLambda extends tn.i_2 implements co.o_2 {
    public Object scope;
    public final SyncRepository repository;

    public SyncAllLambda(SyncRepository syncRepository, rn.c_2 continuation) {
        super(2, continuation);
        this.repository = syncRepository;
    }

    @Override
    public final rn.c_2 create(Object value, rn.c_2 continuation) {
        SyncAllLambda syncAllLambda = new SyncAllLambda(this.repository, continuation);
        syncAllLambda.scope = value;
        return syncAllLambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be an oo.d0_2 and the continuation an rn.c_2, or these casts throw
        // ClassCastException.
        SyncAllLambda syncAllLambda = (SyncAllLambda) create((oo.d0_2) value, (rn.c_2) continuation);
        mn.b0_2 unit = mn.b0_2.a;
        syncAllLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        sn.a_2 coroutineSingletons = sn.a_2.COROUTINE_SUSPENDED;
        // Called first, so the incoming result is checked before any of the five bodies is built.
        DialogComponents.throwIfFailure(result);
        oo.d0_2 coroutineScope = (oo.d0_2) this.scope;
        SyncRepository syncRepository = this.repository;
        // Each body gets the same scope and repository and a null continuation.
        oo.g0_2.H(coroutineScope, null, null, new StatusFetcher(syncRepository, null), 3);
        oo.g0_2.H(coroutineScope, null, null, new ItemLookupLambda(syncRepository, null), 3);
        oo.g0_2.H(coroutineScope, null, null, new SubscriptionSyncLambda(syncRepository, null), 3);
        oo.g0_2.H(coroutineScope, null, null, new RefreshContinuation(syncRepository, null), 3);
        oo.g0_2.H(coroutineScope, null, null, new SyncContinuation(syncRepository, null), 3);
        return mn.b0_2.a;
    }
}

/*
 * Coroutine body that sweeps the set in entriesState once and completes, through the dialog
 * navigator's b().c, each entry that is in neither the navigator's back-stack list nor
 * trackedEntries. invoke builds a fresh copy via create and runs it, so each launch reads the set
 * as it is at that moment. The loop never suspends, so the sweep finishes within a single
 * invokeSuspend call.
 */
package app.di;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ItemSyncCoroutine extends SuspendLambda implements Function2 {
    public final d1.w0_2 entriesState;
    public final DialogNavigator navigator;
    public final n1.p_2 trackedEntries;

    public ItemSyncCoroutine(d1.w0_2 entriesState, DialogNavigator navigator, n1.p_2 trackedEntries,
            Continuation continuation) {
        super(2, continuation);
        this.entriesState = entriesState;
        this.navigator = navigator;
        this.trackedEntries = trackedEntries;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DialogNavigator dialogNavigator = this.navigator;
        return new ItemSyncCoroutine(this.entriesState, dialogNavigator, this.trackedEntries, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to oo.d0_2 but not kept; the copy shares the same three
        // captured references.
        ItemSyncCoroutine coroutine = (ItemSyncCoroutine) create((oo.d0_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i50.b_2.o(obj);
        // Completes entries that are neither on the back stack nor still tracked.
        for (z5.i_2 entry : (Set<z5.i_2>) this.entriesState.getValue()) {
            z5.i0_2 navigator = this.navigator;
            // Both checks use contains, so an entry on the stack or still tracked is kept; e.g.
            // with set {A, B}, stack [A] and tracked empty, only B is completed.
            if (!((List) ((ro.e2_2) navigator.b().e.a).getValue()).contains(entry) && !this.trackedEntries.contains(entry)) {
                navigator.b().c(entry);
            }
        }
        return Unit.INSTANCE;
    }
}

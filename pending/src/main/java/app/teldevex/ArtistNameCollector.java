/*
 * A coroutine body that reads the current value of a MutableStateHolder as an AdDetailUiState and
 * passes its name to a one-argument callback. create copies the callback and holder into each new
 * instance, and invoke runs the body once with Unit and returns Unit.
 */
package app.teldevex;

import app.payment.ui.CoroutineScope;

import app.coroutines.SuspendLambda;

import app.coroutines2.Continuation2;

import app.galnenor.ui.ArtistSelectionScreenKt;

import app.functions.Function1;
import app.functions.Function2;

import app.intrinsics.CoroutineSingletons;

import app.lang.Unit;

import app.sets.MutableStateHolder;

public final class ArtistNameCollector extends SuspendLambda implements Function2 {

    public final Function1 onArtistSelected;

    public final MutableStateHolder stateFlow;

    public ArtistNameCollector(Function1 function1, MutableStateHolder mutableStateHolder, Continuation2 continuation2) {
        super(2, continuation2);
        this.onArtistSelected = function1;
        this.stateFlow = mutableStateHolder;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ArtistNameCollector(this.onArtistSelected, this.stateFlow, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ArtistNameCollector artistNameCollector = (ArtistNameCollector) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously and its result is dropped in favour of Unit.
        artistNameCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        // The cast requires the holder to contain an AdDetailUiState, or it throws
        // ClassCastException. The value is read when the body runs, so the callback receives the
        // name current at that moment.
        this.onArtistSelected.invoke(((AdDetailUiState) this.stateFlow.getValue()).name);
        return Unit.INSTANCE;
    }
}

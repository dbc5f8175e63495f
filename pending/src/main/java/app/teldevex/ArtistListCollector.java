/*
 * A coroutine body that reads the current HeaderComposables state from a MutableStateHolder. When
 * its artistState is a LoadedState, it passes the current key's value and the loaded items to a
 * two-argument callback. Apart from reading artistState and currentKey, it works like the list
 * collector for ads. create copies the callback and holder into each new instance, and invoke runs
 * the body once with Unit.
 */
package app.teldevex;

import app.coroutines.SuspendLambda;

import app.coroutines2.Continuation2;

import app.galnenor.open2.LoadedState;

import app.galnenor.ui.ArtistSelectionScreenKt;

import app.functions.Function2;

import app.intrinsics.CoroutineSingletons;

import app.lang.Unit;

import app.payment.ui.CoroutineScope;

import app.sets.MutableStateHolder;

import app.state.HeaderComposables;

public final class ArtistListCollector extends SuspendLambda implements Function2 {
    public final Function2 onResult;
    public final MutableStateHolder state;

    public ArtistListCollector(Function2 function2, MutableStateHolder stateHolder, Continuation2 continuation2) {
        super(2, continuation2);
        this.onResult = function2;
        this.state = stateHolder;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ArtistListCollector(this.onResult, this.state, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ArtistListCollector artistListCollector = (ArtistListCollector) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously and its return value is dropped, so invoke returns Unit
        // whether or not the callback fired.
        artistListCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result passes through throwIfResultFailed before any state is read.
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        HeaderComposables artistSelectionState = HeaderComposables.readStateHolder(this.state).artistState;
        // Any state other than LoadedState is skipped, so the callback only sees loaded artist
        // lists.
        if (artistSelectionState instanceof LoadedState) {
            // The holder is read again for the key, so the id reflects the state at this moment
            // rather than at the earlier read.
            long id = HeaderComposables.readStateHolder(this.state).currentKey.value;
            this.onResult.invoke(new Long(id), ((LoadedState) artistSelectionState).items);
        }
        return Unit.INSTANCE;
    }
}

/*
 * A coroutine body that reads the current HeaderComposables state from a MutableStateHolder. When
 * its data is a LoadedState, it passes the selected key's value and the loaded items to a
 * two-argument callback. create copies the callback and holder into a fresh instance for each run,
 * and invoke runs that instance's body once, directly with Unit.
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

public final class AdListCollector extends SuspendLambda implements Function2 {
    public final Function2 onResult;
    public final MutableStateHolder state;

    public AdListCollector(Function2 function2, MutableStateHolder stateHolder, Continuation2 continuation2) {
        super(2, continuation2);
        this.onResult = function2;
        this.state = stateHolder;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new AdListCollector(this.onResult, this.state, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AdListCollector adListCollector = (AdListCollector) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously and its return value is dropped, so invoke returns Unit
        // whether or not the callback was called.
        adListCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result passes through throwIfResultFailed before any state is read.
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        HeaderComposables artistSelectionState = HeaderComposables.readStateHolder(this.state).data;
        // Nothing is reported while data holds any other kind of state, so the callback only ever
        // receives loaded items.
        if (artistSelectionState instanceof LoadedState) {
            // The holder is read a second time for the key, so the id is the value current at this
            // point, not at the first read.
            long id = HeaderComposables.readStateHolder(this.state).selectedKey.value;
            this.onResult.invoke(new Long(id), ((LoadedState) artistSelectionState).items);
        }
        return Unit.INSTANCE;
    }
}

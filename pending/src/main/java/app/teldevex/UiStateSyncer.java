/*
 * A coroutine body that copies the current value of a HeaderComposables state into an AdType
 * target. create stores its first argument as the target, so each run writes to the target it was
 * created with, then invoke runs the body once and returns Unit.
 */
package app.teldevex;

import app.coroutines.SuspendLambda;

import app.coroutines2.Continuation2;

import app.galnenor.ui.ArtistSelectionScreenKt;

import app.functions.Function2;

import app.intrinsics.CoroutineSingletons;

import app.lang.Unit;

import app.runtime.AdType;
import app.sets.MutableStateHolder;

import app.state.HeaderComposables;

public final class UiStateSyncer extends SuspendLambda implements Function2 {
    public Object value;

    public final MutableStateHolder state;

    public UiStateSyncer(MutableStateHolder stateHolder, Continuation2 continuation2) {
        super(2, continuation2);
        this.state = stateHolder;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        UiStateSyncer uiStateSyncer = new UiStateSyncer(this.state, continuation2);
        // The first argument becomes the target; invoke casts it to AdType before it reaches this
        // point.
        uiStateSyncer.value = obj;
        return uiStateSyncer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiStateSyncer uiStateSyncer = (UiStateSyncer) create((AdType) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        uiStateSyncer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result passes through throwIfResultFailed before anything is written.
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        ((AdType) this.value).setValue(HeaderComposables.readStateHolder(this.state).currentValue());
        return Unit.INSTANCE;
    }
}

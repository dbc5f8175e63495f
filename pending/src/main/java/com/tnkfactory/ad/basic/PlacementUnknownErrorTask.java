/*
 * Handles a placement failure that comes with no error details. The listener, if present, is told
 * didFailedToLoad, and a fixed message is logged. create makes a copy bound to the new
 * continuation, and invoke runs it once with Unit.
 */
package com.tnkfactory.ad.basic;

import android.util.Log;

import com.tnkfactory.ad.PlacementEventListener;

import app.ui4.DialogComponents;
import continuations.Continuation;
import functions.Function2;
import app.coroutines2.CoroutineSingletons;
import kotlinbase.Unit;
import suspendlambdas.SuspendLambda;

public final class PlacementUnknownErrorTask extends SuspendLambda implements Function2 {
    public final AdPlacementView placementView;

    public PlacementUnknownErrorTask(AdPlacementView placementView, Continuation continuation2) {
        this.placementView = placementView;
        super(2, continuation2);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        PlacementUnknownErrorTask task = new PlacementUnknownErrorTask(placementView, continuation2);
        return task;
    }

    @Override
    public final Object invoke(Object p1, Object continuation2) {
        return ((PlacementUnknownErrorTask) create(p1, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure($result);
        PlacementEventListener listener = placementView.getPlacementEventListener();
        if (listener != null) {
            // Here the literal "unknown error" takes the argument slot that PlacementFailedTask
            // fills with a placement id.
            listener.didFailedToLoad("unknown error");
        }
        // This uses the same log tag as PlacementFailedTask, so both kinds of failure appear
        // together in the debug output.
        Log.d("ResultState.Error", "unknown error");
        return Unit.INSTANCE;
    }
}

/*
 * Reports a load failure for one placement. The view's PlacementEventListener, if there is one,
 * gets didFailedToLoad with the placement id, and the error's code and message go to the debug
 * log. create copies the view, the id and the error onto a new continuation, and invoke runs that
 * copy once with Unit.
 */
package com.tnkfactory.ad.basic;

import android.util.Log;

import com.tnkfactory.ad.PlacementEventListener;
import com.tnkfactory.ad.rwd.data.ResultState;

import app.ui4.DialogComponents;
import continuations.Continuation;
import functions.Function2;
import app.coroutines2.CoroutineSingletons;
import kotlinbase.Unit;
import suspendlambdas.SuspendLambda;

public final class PlacementFailedTask extends SuspendLambda implements Function2 {
    public final AdPlacementView placementView;
    public final String placementId;
    public final ResultState.Error error;

    public PlacementFailedTask(AdPlacementView placementView, String placementId, ResultState.Error error, Continuation continuation2) {
        this.placementView = placementView;
        this.placementId = placementId;
        this.error = error;
        super(2, continuation2);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        PlacementFailedTask task = new PlacementFailedTask(placementView, placementId, error, continuation2);
        return task;
    }

    @Override
    public final Object invoke(Object p1, Object continuation2) {
        return ((PlacementFailedTask) create(p1, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure($result);
        PlacementEventListener listener = placementView.getPlacementEventListener();
        // Notifying the listener is optional, but the log line is written afterwards in either
        // case.
        if (listener != null) {
            listener.didFailedToLoad(placementId);
        }
        String tag = "ResultState.Error";
        // The entry is logged as "code : message" under the tag ResultState.Error. error and
        // error.getE() must be non-null, or this line throws after the listener has already been
        // told.
        Log.d(tag, error.getE().getCode() + " : " + error.getE().getMessage());
        return Unit.INSTANCE;
    }
}

/*
 * Tells an AdPlacementView's PlacementEventListener that ad data for a placement has loaded, and
 * passes along the view's custom data string. As a coroutine body it runs once per invoke. create
 * binds a copy holding the same view and placement id to the continuation. invokeSuspend then
 * reads the listener and the pub info and makes the call.
 */
package com.tnkfactory.ad.basic;

import com.tnkfactory.ad.PlacementEventListener;
import com.tnkfactory.ad.off.data.PlacementPubInfo;

import app.ui4.DialogComponents;
import continuations.Continuation;
import functions.Function2;
import app.coroutines2.CoroutineSingletons;
import kotlinbase.Unit;
import suspendlambdas.SuspendLambda;

public final class PlacementDataLoadedTask extends SuspendLambda implements Function2 {
    public final AdPlacementView placementView;
    public final String placementId;

    public PlacementDataLoadedTask(AdPlacementView placementView, String placementId, Continuation continuation2) {
        this.placementView = placementView;
        this.placementId = placementId;
        super(2, continuation2);
    }


    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        PlacementDataLoadedTask task = new PlacementDataLoadedTask(placementView, placementId, continuation2);
        return task;
    }

    @Override
    public final Object invoke(Object p1, Object continuation2) {
        return ((PlacementDataLoadedTask) create(p1, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure($result);
        PlacementEventListener listener = placementView.getPlacementEventListener();
        // When no listener is registered, the task does nothing.
        if (listener != null) {
            // The listener never receives null here. Both a missing PlacementPubInfo and a null
            // getCust_data fall back to an empty string.
            String dataStr = "";
            PlacementPubInfo info = placementView.getPubInfo();
            if (info != null) {
                String dataNull = info.getCust_data();
                if (dataNull != null) {
                    dataStr = dataNull;
                }
            }
            listener.didAdDataLoaded(placementId, dataStr);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Forwards a click on a placement item to the AdPlacementView's PlacementEventListener as
 * didAdItemClicked(adId, itemId), as a coroutine body that finishes in one step. create builds a
 * copy with the same view and ids on the supplied continuation, and invoke runs it with Unit.
 */
package com.tnkfactory.ad.basic;

import com.tnkfactory.ad.PlacementEventListener;

import app.ui4.DialogComponents;
import continuations.Continuation;
import functions.Function2;
import app.coroutines2.CoroutineSingletons;
import kotlinbase.Unit;
import suspendlambdas.SuspendLambda;

public final class PlacementItemClickTask extends SuspendLambda implements Function2 {
    public final AdPlacementView placementView;
    public final String adId;
    public final String itemId;

    public PlacementItemClickTask(AdPlacementView placementView, String adId, String itemId, Continuation continuation2) {
        this.placementView =  placementView;
        this.adId = adId;
        this.itemId = itemId;
        super(2, continuation2);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        PlacementItemClickTask task = new PlacementItemClickTask(placementView, adId, itemId, continuation2);
        return task;
    }

    @Override
    public final Object invoke(Object p1, Object continuation2) {
        return ((PlacementItemClickTask) create(p1, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure($result);
        PlacementEventListener listener = placementView.getPlacementEventListener();
        // Without a registered listener the click is dropped. The two ids are passed exactly as
        // they were given to the constructor.
        if (listener != null) {
            listener.didAdItemClicked(adId, itemId);
        }
        return Unit.INSTANCE;
    }
}

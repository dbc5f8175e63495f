/*
 * Suspend lambda that wires a DeepLinkHandler's flow into a coroutine scope. create keeps the
 * scope it is given, and invokeSuspend builds a two-stage chain. The handler's flow is wrapped in
 * a TypedFlow with the captured request, and that is wrapped again with a DeepLinkAction that runs
 * onFailure. The result goes to FlowOps.collectIn together with the scope.
 */
package app.deeplink;

import app.continuation.Continuation2;

import app.coroutines.CoroutineScope;

import app.coroutines2.CoroutineSingletons;

import app.dispatch.TypedFlow;

import app.flow6.Flow;
import app.flow6.FlowOps;

import app.functions.Function0;
import app.functions.SuspendFunction2;

import app.lang.Unit;

import app.suspend.SuspendLambda;

import app.ui4.DialogComponents;

public final class DeepLinkCollector extends SuspendLambda implements SuspendFunction2 {

    public final DeepLinkHandler handler;
    public final ArtistDetailInfoSerializer request;
    public final Function0 onFailure;
    /**
     * Set only by create and read by invokeSuspend, so an instance must come from create, as
     * invoke does, or the scope passed on is null.
     */
    public Object scope;

    public DeepLinkCollector(DeepLinkHandler deepLinkHandler, ArtistDetailInfoSerializer serializer, Function0 function0, Continuation2 continuation) {
        super(2, continuation);
        this.handler = deepLinkHandler;
        this.request = serializer;
        this.onFailure = function0;
    }

    @Override
    public Continuation2 create(Object obj, Continuation2 completion) {
        DeepLinkCollector collector = new DeepLinkCollector(this.handler, this.request, this.onFailure, completion);
        collector.scope = obj;
        return collector;
    }

    @Override
    public Object invoke(Object deepLinkCollector, Object continuation) {
        return ((DeepLinkCollector) create((CoroutineScope) deepLinkCollector, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons collector = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Flow handlerFlow = this.handler.getFlow();
        TypedFlow filteredFlow = new TypedFlow(handlerFlow, this.request, 16);
        DeepLinkAction action = new DeepLinkAction(this.onFailure, null);
        FlowOps.collectIn(new TypedFlow(filteredFlow, action, 12), coroutineScope);
        // Returns Unit right after the collectIn call, so this lambda's result does not depend on
        // anything the flow emits.
        return Unit.INSTANCE;
    }
}

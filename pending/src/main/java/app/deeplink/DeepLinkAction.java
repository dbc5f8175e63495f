/*
 * Suspend lambda that runs a captured Function0 once and finishes with Unit. DeepLinkCollector
 * builds one around its onFailure callback and passes it into the second TypedFlow of its chain.
 * invoke binds a fresh copy to the given completion through create and starts it straight away.
 */
package app.deeplink;

import app.continuation.Continuation2;

import app.coroutines2.CoroutineSingletons;

import app.functions.Function0;
import app.functions.SuspendFunction2;

import app.lang.Unit;

import app.suspend.SuspendLambda;

import app.ui4.DialogComponents;

public final class DeepLinkAction extends SuspendLambda implements SuspendFunction2 {

    public final Function0 action;

    public DeepLinkAction(Function0 actionFunc, Continuation2 continuation) {
        super(2, continuation);
        this.action = actionFunc;
    }

    @Override
    public Continuation2 create(Object obj, Continuation2 completion) {
        return new DeepLinkAction(this.action, completion);
    }

    @Override
    public Object invoke(Object deepLinkCollector, Object continuation) {
        // The first argument must be an ArtistDetailInfoSerializer or the cast throws; its value
        // is not used.
        return ((DeepLinkAction) create((ArtistDetailInfoSerializer) deepLinkCollector, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons collector = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}

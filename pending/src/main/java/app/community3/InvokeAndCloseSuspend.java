/*
 * Runs as a coroutine body that passes a member action event's user id and community id to the
 * onAction callback and then has the view model drop its first queued event. create rebuilds it
 * from the same callback, event and view model, and invoke runs it once and returns Unit.
 */
package app.community3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InvokeAndCloseSuspend extends SuspendLambda implements Function2 {
    public final Function2 onAction;
    public final MemberActionEvent event;
    public final MemberEventViewModel viewModel;

    public InvokeAndCloseSuspend(Function2 onAction, MemberActionEvent event, MemberEventViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.onAction = onAction;
        this.event = event;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InvokeAndCloseSuspend(this.onAction, this.event, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InvokeAndCloseSuspend invokeAndCloseSuspend = (InvokeAndCloseSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        invokeAndCloseSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.onAction.invoke(this.event.userId, this.event.communityId);
        // This runs only after onAction returns, so an exception from the callback leaves the
        // event queued.
        this.viewModel.dropFirstEvent();
        return Unit.INSTANCE;
    }
}

/*
 * Maps one NetworkOpenProjectComment to a UI model with ScheduleUiKt.toUiModel and the long
 * captured at construction, as a two-argument suspend lambda whose body never suspends.
 */
package ads3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import network.NetworkOpenProjectComment;

import app.ui.compose4.ScheduleUiKt;

import app.galnenor.ui.ArtistSelectionScreenKt;

public final class ObserveTimerLambda extends SuspendLambda implements Function2 {
    public Object receiver;
    public final long timeout;

    public ObserveTimerLambda(long timeout, Continuation continuation) {
        super(2, continuation);
        this.timeout = timeout;
    }

    /**
     * Each call gets a fresh instance that copies the captured long and holds the comment as
     * receiver, so concurrent invocations never share a receiver.
     */
    @Override
    public Continuation create(Object obj, Continuation continuation) {
        ObserveTimerLambda lambda = new ObserveTimerLambda(this.timeout, continuation);
        lambda.receiver = obj;
        return lambda;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument is cast to NetworkOpenProjectComment here, so any other type fails
        // with ClassCastException before the body runs.
        return ((ObserveTimerLambda) create((NetworkOpenProjectComment) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes to ArtistSelectionScreenKt.throwIfResultFailed first; the mapping
        // runs only if that call returns.
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        return ScheduleUiKt.toUiModel((NetworkOpenProjectComment) receiver, timeout);
    }
}

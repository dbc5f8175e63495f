/*
 * A coroutine body that reacts to a new ActivationStep by filtering the view model's joined
 * communities for it. create copies the step into value on a fresh instance, and invoke runs
 * invokeSuspend on it at once. invokeSuspend throws NullPointerException on a null step and
 * otherwise launches FilterJoinedCommunities in the view model scope on the main dispatcher. The
 * body always returns Unit without waiting for the filter job.
 */
package app.community;

import app.community2.ActivationStep;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class StateChangeHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final CommunityViewModel viewModel;

    public StateChangeHandler(CommunityViewModel var1, Continuation var2) {
        super(2, var2);
        this.viewModel = var1;
    }

    @Override
    public final Continuation create(Object var1, Continuation var2) {
        StateChangeHandler var3 = new StateChangeHandler(this.viewModel, var2);
        var3.value = var1;
        return var3;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        // The value is cast to ActivationStep before create, so a value of another type fails
        // here. The body's own result is dropped and Unit is returned.
        StateChangeHandler handler = (StateChangeHandler) this.create((ActivationStep) var1, (Continuation) var2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        CoroutineSingletons var2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(var1);

        ActivationStep var3 = (ActivationStep) this.value;
        if (var3 == null) {
            throw new NullPointerException();
        }
        CommunityViewModel var4 = this.viewModel;
        // The step is copied to a final local so the launch lambda captures the value fixed at
        // this call.
        final ActivationStep step = var3;
        // Dispatched on the main looper rather than run in place: the favourites' onEach sets the selection before titleFlow
        // holds them, and the job reads the slot's artist from titleFlow (in place it searched the tags of no artist).
        BuildersKt.launch(ViewModelKt.getViewModelScope(var4), kotlinx.coroutines.Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> FilterJoinedCommunitiesKt.FilterJoinedCommunities(var4, step, continuation));
        return Unit.INSTANCE;
    }
}

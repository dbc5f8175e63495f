/*
 * Suspend block that passes a UserBanViewModel's viewModelScope and a new UserInfoLoader for that
 * view model to g0_2.H, then returns Unit without suspending. create rebinds the captured view
 * model to a new continuation, and invoke runs that copy straight away with Unit as its result.
 */
package app.community.userinfo;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.coroutines.g0_2;

public final class LaunchLambda extends SuspendLambda implements Function2 {
    public final UserBanViewModel viewModel;

    public LaunchLambda(UserBanViewModel vm, Continuation cont) {
        super(2, cont);
        this.viewModel = vm;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LaunchLambda(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the block was resumed with a failure, before anything is handed to g0_2.H.
        ResultKt.throwOnFailure($result);
        UserBanViewModel viewModel = this.viewModel;
        g0_2.H(ViewModelKt.getViewModelScope(viewModel), null, null, new UserInfoLoader(viewModel, null), 3);
        return unit;
    }
}

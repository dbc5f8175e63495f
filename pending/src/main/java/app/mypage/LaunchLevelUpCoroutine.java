/*
 * Acts as a two-argument suspend lambda bound to one MyPageViewModel. invoke builds a fresh
 * instance through create and runs its body once. The body hands four things to oo.g0_2.H: the
 * view model's viewModelScope, two nulls, a new MyPageRefreshJob for that view model, and the
 * constant 3.
 */
package app.mypage;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchLevelUpCoroutine extends SuspendLambda implements Function2 {
    public final MyPageViewModel this$0;

    public LaunchLevelUpCoroutine(MyPageViewModel myPageViewModel, Continuation completion) {
        super(2, completion);
        this.this$0 = myPageViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LaunchLevelUpCoroutine(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is only cast and passed to create. The value that invokeSuspend
        // returns is dropped, so invoke yields Unit in every case.
        LaunchLevelUpCoroutine coroutine = (LaunchLevelUpCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i50.b_2.o($result);
        MyPageViewModel viewModel = this.this$0;
        oo.g0_2.H(ViewModelKt.getViewModelScope(viewModel), null, null, new MyPageRefreshJob(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}

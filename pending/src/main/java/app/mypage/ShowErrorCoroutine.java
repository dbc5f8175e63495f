/*
 * Reports one captured Throwable through onError, then rewrites the owning view model's uiState so
 * that its errors list becomes nn.n_2.V(errors, 1). create copies the callback, error and view
 * model into a fresh instance. invoke runs that instance once and returns Unit.
 */
package app.mypage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowErrorCoroutine extends SuspendLambda implements Function2 {
    public final Function1 $onError;
    public final Throwable $error;
    public final MyPageViewModel this$0;

    public ShowErrorCoroutine(Function1 onError, Throwable error, MyPageViewModel myPageViewModel, Continuation completion) {
        super(2, completion);
        this.$onError = onError;
        this.$error = error;
        this.this$0 = myPageViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowErrorCoroutine(this.$onError, this.$error, this.this$0, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ShowErrorCoroutine coroutine = (ShowErrorCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i50.b_2.o($result);
        // The callback runs before uiState is touched, so anything it triggers still sees the old
        // errors list.
        this.$onError.invoke(this.$error);
        MyPageViewModel viewModel = this.this$0;
        ro.e2_2 mutableStateFlow;
        Object value;
        MyPageUiState myPageUiState;
        // Drop the error that was just shown and keep every other field of the state.
        do {
            // Each pass re-reads uiState and rebuilds the copy from that latest value; the loop
            // repeats for as long as j returns false. The mask 2097151 is 2^21 − 1, bits 0 to 20.
            // So the 21 placeholder values before the list give way to the current state's fields,
            // and only the list argument is applied.
            mutableStateFlow = viewModel.uiState;
            value = mutableStateFlow.getValue();
            myPageUiState = (MyPageUiState) value;
        } while (!mutableStateFlow.j(value,
                MyPageUiState.copy$default(myPageUiState, false, null, null, false, false, false, false, false, false, false, false, null, false,
                false, false, null, null, null, false, false, null, nn.n_2.V((Iterable) myPageUiState.errors, 1), 2097151)));
        return Unit.INSTANCE;
    }
}

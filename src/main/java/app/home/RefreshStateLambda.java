/*
 * Coroutine body that takes a list and, when the list is non-empty, sets the view model's
 * inquiryState to a HomeTabUiState with both refresh flags true; an empty list leaves the state as
 * it is. create makes a copy holding the list, and invoke runs that copy straight through without
 * suspending and returns Unit.
 */
package app.home;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RefreshStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create before invokeSuspend reads it; invoke casts it to List first.
     */
    public Object items;
    public final HomeViewModel viewModel;

    public RefreshStateLambda(HomeViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object items, Continuation completion) {
        RefreshStateLambda lambda = new RefreshStateLambda(this.viewModel, completion);
        lambda.items = items;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        RefreshStateLambda lambda = (RefreshStateLambda) create((List) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        if (!((List) this.items).isEmpty()) {
            MutableStateFlow mutableStateFlow = this.viewModel.inquiryState;
            // Retries until compareAndSet wins against any concurrent writer. The state read is
            // not used, because the new value is always (true, true). compareAndSet compares with
            // equals, so if the state already holds (true, true) the set succeeds at once.
            while (true) {
                Object expect = mutableStateFlow.getValue();
                HomeTabUiState homeTabUiState = (HomeTabUiState) expect;
                if (mutableStateFlow.compareAndSet(expect, new HomeTabUiState(true, true))) {
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that first hands a Throwable to $onError and then removes the first entry from
 * the errors list in the view model's state flow. invoke builds a fresh instance through create
 * and runs invokeSuspend once with Unit. The body never suspends. The state change is a
 * compare-and-set loop on vm.state.
 */
package app.community5;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ClearErrorCoroutine extends SuspendLambda implements Function2 {
    public final Function1 $onError;
    public final Throwable $error;
    public final CommunityMyActivityViewModel $viewModel;

    public ClearErrorCoroutine(Function1 func, Throwable err, CommunityMyActivityViewModel vm, Continuation cont) {
        super(2, cont);
        this.$onError = func;
        this.$error = err;
        this.$viewModel = vm;
    }

    @Override
    public final Continuation create(Object result, Continuation completion) {
        // create ignores its first argument and copies only the three captured values into the new
        // instance.
        return new ClearErrorCoroutine(this.$onError, this.$error, this.$viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ClearErrorCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The callback sits outside the loop, so it runs exactly once even when the state write
        // has to be retried.
        this.$onError.invoke(this.$error);
        CommunityMyActivityViewModel vm = this.$viewModel;
        // Drops the handled error from the head of the list, retrying until the state update wins.
        while (true) {
            MutableStateFlow flow = vm.state;
            Object value = flow.getValue();
            CommunityMyActivityUiState current = (CommunityMyActivityUiState) value;
            // drop(…, 1) on an empty list gives an empty list, so a call with no pending errors
            // writes an empty list and does not throw. With [e1, e2], newList is [e2].
            List newList = CollectionsKt.drop((Iterable) current.errors, 1);
            // The copy is written only if the flow still holds the exact value read above.
            // Otherwise the loop reads the new value and drops from that one instead.
            if (flow.compareAndSet(value, CommunityMyActivityUiState.copy$default(current, false, false, false, null, null, false, false, null, newList, 511))) {
                return Unit.INSTANCE;
            }
        }
    }
}

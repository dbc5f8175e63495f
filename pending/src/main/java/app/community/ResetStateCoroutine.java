/*
 * Reports an error to a callback and then rewrites recentPosts in the view model's shared UI
 * state. invokeSuspend first hands the stored Throwable to onResult. It then loops on the
 * MutableStateFlow: it reads the current CommunityMainUiState, builds a copy carrying
 * CollectionUtils.dropFirst applied to recentPosts with a count of 1, and commits that copy with
 * compareAndSet. invoke creates a fresh instance and runs the body directly, because the body
 * never suspends.
 */
package app.community;

import app.common.Unit;
import app.cont.Continuation2;
import app.cont2.SuspendLambda;
import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.flow6.MutableStateFlow;
import app.functions.SuspendFunction2;
import app.ui4.DialogComponents;
import app.ui5.CollectionUtils;
import kotlin.jvm.functions.Function1;

public final class ResetStateCoroutine extends SuspendLambda implements SuspendFunction2 {

    public final Throwable $error;
    public final Function1 $onResult;
    public final PostDetailViewModel this$0;

    public ResetStateCoroutine(Function1 function1, Throwable th, PostDetailViewModel postDetailViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.$onResult = function1;
        this.$error = th;
        this.this$0 = postDetailViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ResetStateCoroutine(this.$onResult, this.$error, this.this$0, continuation2);
    }

    @Override // app.functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is unused; each call builds a new instance bound to the same
        // callback, error and view model.
        ResetStateCoroutine coroutine = (ResetStateCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.instance;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // The callback runs before the state changes, and it runs once even if the update below
        // has to retry.
        this.$onResult.invoke(this.$error);
        PostDetailViewModel postDetailViewModel = this.this$0;
        MutableStateFlow mutableStateFlow;
        Object expected;
        CommunityMainUiState communityMainUiState;
        // retries until the state update wins the compare-and-set
        do {
            mutableStateFlow = postDetailViewModel.mutableState;
            expected = mutableStateFlow.getValue();
            communityMainUiState = (CommunityMainUiState) expected;
        } while (!mutableStateFlow.compareAndSet(expected, CommunityMainUiState.copy$default(communityMainUiState, false, false, null, false, null, null, null, null, false, 0L, 0L, false, false, null, false, false, false, null, null, null, false, null, null, false, false, false, null, 0L, false, null, false, false, false, null, false, false, null, null, CollectionUtils.dropFirst((Iterable) communityMainUiState.recentPosts, 1), -1, 2047)));
        return Unit.instance;
    }
}

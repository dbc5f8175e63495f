/*
 * Reports a captured Throwable through a captured callback, then replaces the view model's
 * _uiState value with a copy whose errors-derived entry is recomputed. create rebuilds an instance
 * with the same captures and ignores its first argument. invoke runs the body at once and returns
 * Unit. The callback runs before the state write, so the write has not happened yet when the
 * callback executes.
 */
package app.ui.action;

import kotlin.jvm.functions.Function1;

import app.flow6.e2_2;

public final class ClearErrorCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final Function1 $onError;
    /**
     * $opType holds the Throwable passed to $onError, despite its name.
     */
    public final Throwable $opType;
    public final CreateCommunityViewModel this$0;

    public ClearErrorCoroutine(Function1 function1, Throwable th, CreateCommunityViewModel createCommunityViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$onError = function1;
        this.$opType = th;
        this.this$0 = createCommunityViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        Throwable th = this.$opType;
        CreateCommunityViewModel createCommunityViewModel = this.this$0;
        return new ClearErrorCoroutine(this.$onError, th, createCommunityViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to oo.d0_2 but not kept.
        ClearErrorCoroutine clearErrorCoroutine = (ClearErrorCoroutine) create((oo.d0_2) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        clearErrorCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        i50.b_2.o(obj);
        this.$onError.invoke(this.$opType);
        e2_2 mutableStateFlow = this.this$0._uiState;
        // Each pass reads the current value and builds a copy from it. It hands both to j and
        // returns once j yields true; otherwise it rereads, so the copy is always derived from the
        // value just read.
        while (true) {
            Object value = mutableStateFlow.getValue();
            Object obj2 = value;
            CreateCommunityUiState createCommunityUiState = (CreateCommunityUiState) obj2;
            // The sixth argument is nn.n_2.V applied to the current errors list and 1; the
            // remaining positions are null or false.
            if (mutableStateFlow.j(value, CreateCommunityUiState.copy$default(createCommunityUiState, null, null, false, null, false, nn.n_2.V((Iterable) createCommunityUiState.errors, 1), 255))) {
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

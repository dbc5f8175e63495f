/*
 * Copies the form state from a CreateCommunityUiState into the view model's formState field, but
 * only when that state has isInit set. create makes a fresh instance bound to the same view model
 * and stores the incoming state in L$0. invoke calls create and then invokeSuspend directly and
 * returns Unit, so the body runs to completion within that call.
 */
package app.ui.action;

public final class ApplySelectionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    /**
     * L$0 holds the CreateCommunityUiState handed to create; invokeSuspend casts it back.
     */
    public Object L$0;
    public final CreateCommunityViewModel this$0;

    public ApplySelectionCoroutine(CreateCommunityViewModel createCommunityViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = createCommunityViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ApplySelectionCoroutine applySelectionCoroutine = new ApplySelectionCoroutine(this.this$0, continuation);
        applySelectionCoroutine.L$0 = obj;
        return applySelectionCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CreateCommunityUiState and the second a Continuation, or
        // the casts throw.
        ApplySelectionCoroutine applySelectionCoroutine = (ApplySelectionCoroutine) create((CreateCommunityUiState) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        applySelectionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        i50.b_2.o(obj);
        CreateCommunityUiState createCommunityUiState = (CreateCommunityUiState) this.L$0;
        // A state with isInit false leaves the view model's formState as it was.
        if (createCommunityUiState.isInit) {
            this.this$0.formState = createCommunityUiState.formUiState;
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Writes an EventBannersState into the form state held in the view model's _uiState. create stores
 * the banner state in L$0, and invoke runs the body at once and returns Unit. The body reads the
 * current CreateCommunityUiState and builds a copy whose formUiState is a form copy carrying the
 * banner state as its third argument. It hands the old and new values to j, repeating with a
 * freshly read value until j returns true.
 */
package app.ui.action;

import app.flow6.e2_2;

public final class UpdateStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object L$0;
    public final CreateCommunityViewModel this$0;

    public UpdateStateCoroutine(CreateCommunityViewModel createCommunityViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = createCommunityViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        UpdateStateCoroutine updateStateCoroutine = new UpdateStateCoroutine(this.this$0, continuation);
        updateStateCoroutine.L$0 = obj;
        return updateStateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateStateCoroutine updateStateCoroutine = (UpdateStateCoroutine) create((EventBannersState) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        updateStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        i50.b_2.o(obj);
        // The cast fails unless create received an EventBannersState, which invoke enforces by
        // casting its first argument.
        EventBannersState bannerState = (EventBannersState) this.L$0;
        e2_2 mutableStateFlow = this.this$0._uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            Object obj2 = value;
            CreateCommunityUiState createCommunityUiState = (CreateCommunityUiState) obj2;
            // createCommunityUiState2 is a second reference to the same object, used only to read
            // formUiState.
            CreateCommunityUiState createCommunityUiState2 = createCommunityUiState;
            // Compared with the Country update, the new value goes in the form's third position
            // instead of the second, and the masks differ: 16379 instead of 16381, and 503 instead
            // of 502.
            if (mutableStateFlow.j(value, CreateCommunityUiState.copy$default(createCommunityUiState, CommunityFormUiState.copy$default(createCommunityUiState2.formUiState, null, null, bannerState, null, null, false, null, null, null, null, 16379), null, false, null, false, null, 503))) {
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

package app.ui.action;

import app.flow6.e2_2;

public final class UpdateStateCoroutine extends tn.i_2 implements co.o_2 {
    public Object L$0;
    public final CreateCommunityViewModel this$0;

    public UpdateStateCoroutine(CreateCommunityViewModel createCommunityViewModel, rn.c_2 continuation) {
        super(2, continuation);
        this.this$0 = createCommunityViewModel;
    }

    @Override
    public final rn.c_2 create(Object obj, rn.c_2 continuation) {
        UpdateStateCoroutine updateStateCoroutine = new UpdateStateCoroutine(this.this$0, continuation);
        updateStateCoroutine.L$0 = obj;
        // The emitted value rides in L$0 from create to invokeSuspend. invoke requires it to be an
        // EventBannersState.
        return updateStateCoroutine;
    }

    /**
     * Runs the body at once and returns Unit; nothing here suspends.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateStateCoroutine updateStateCoroutine = (UpdateStateCoroutine) create((EventBannersState) obj, (rn.c_2) obj2);
        mn.b0_2 unit = mn.b0_2.a;
        updateStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        i50.b_2.o(obj);
        EventBannersState bannerState = (EventBannersState) this.L$0;
        e2_2 mutableStateFlow = this.this$0._uiState;
        // Each pass re-reads the state and rebuilds formUiState with bannerState as its third
        // argument. The loop exits only once j returns true.
        while (true) {
            Object value = mutableStateFlow.getValue();
            Object obj2 = value;
            CreateCommunityUiState createCommunityUiState = (CreateCommunityUiState) obj2;
            CreateCommunityUiState createCommunityUiState2 = createCommunityUiState;
            if (mutableStateFlow.j(value, CreateCommunityUiState.copy$default(createCommunityUiState, CommunityFormUiState.copy$default(createCommunityUiState2.formUiState, null, null, bannerState, null, null, false, null, null, null, null, 16379), null, false, null, false, null, 503))) {
                return mn.b0_2.a;
            }
        }
    }
}

/*
 * Maps a Country to an int by its ordinal and stores a new jo.i_2 built from that int in the form
 * state inside the view model's _uiState. create stores the Country in L$0, and invoke runs the
 * body at once, returning Unit. The write uses a read, copy and retry loop like the one in the
 * other state-updating coroutines here.
 */
package app.ui.action;

import app.model.Country;

import app.flow6.e2_2;

public final class LoadingPhaseCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object L$0;
    public final CreateCommunityViewModel this$0;

    public LoadingPhaseCoroutine(CreateCommunityViewModel createCommunityViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = createCommunityViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LoadingPhaseCoroutine loadingPhaseCoroutine = new LoadingPhaseCoroutine(this.this$0, continuation);
        loadingPhaseCoroutine.L$0 = obj;
        return loadingPhaseCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadingPhaseCoroutine loadingPhaseCoroutine = (LoadingPhaseCoroutine) create((Country) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        loadingPhaseCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        i50.b_2.o(obj);
        Country country = (Country) this.L$0;
        // Ordinals 0, 1 and 2 map to 0, 20 and 40. Any other ordinal reaches the throw, so a
        // fourth Country constant would make this coroutine fail.
        int ordinal = country.ordinal();
        if (ordinal == 0) {
            i = 0;
        } else if (ordinal == 1) {
            i = 20;
        } else if (ordinal != 2) {
            throw new androidx.fragment.app.g0_2(0);
        } else {
            i = 40;
        }
        e2_2 mutableStateFlow = this.this$0._uiState;
        // Rebuilds from the freshest value on each pass until j returns true; only the form's
        // second argument changes.
        while (true) {
            Object value = mutableStateFlow.getValue();
            Object obj2 = value;
            CreateCommunityUiState createCommunityUiState = (CreateCommunityUiState) obj2;
            // The new value is jo.i_2(1, i, 1); for example, ordinal 1 gives jo.i_2(1, 20, 1).
            if (mutableStateFlow.j(value, CreateCommunityUiState.copy$default(createCommunityUiState, CommunityFormUiState.copy$default(createCommunityUiState.formUiState, null, new jo.i_2(1, i, 1), null, null, null, false, null, null, null, null, 16381), null, false, null, false, null, 502))) {
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

package app.community.posting;

import app.model2.PageType;

/*
 * Sets the title length limit of the modify-post UI state from the
 * collected page type.
 */
public final class CommunityModifyPostStateUpdater extends og.h_2 implements ug.n_2 {

    public Object state;

    // This represents the view model that represents the post
    // to be modified.
    public final ModifyPostViewModel viewModel;

    public CommunityModifyPostStateUpdater(ModifyPostViewModel mod,
          mg.d_2 cont) {
        super(2, cont);
        viewModel = mod;
    }

    @Override
    public final mg.d_2 create(Object value, mg.d_2 cont) {
        // Each call makes a fresh updater that holds the page type in state.
        CommunityModifyPostStateUpdater updater = new CommunityModifyPostStateUpdater(viewModel, cont);
        updater.state = value;
        return updater;
    }

    @Override
    public final Object invoke(Object pageType, Object continuation) {
        // The argument is cast to PageType, so any other type fails here with ClassCastException.
        return ((CommunityModifyPostStateUpdater)this.create((PageType)pageType, (mg.d_2)continuation)).invokeSuspend(ig.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ng.a_2 suspended = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1(result);
        int limit;
        // Ordinal 0 gives limit 0, 1 gives 25, 2 gives 40; any other ordinal throws.
        switch (((PageType) state).ordinal()) {
            case 0:
                limit = 0;
                break;
            case 1:
                limit = 25;
                break;
            case 2:
                limit = 40;
                break;
            default:
                throw new androidx.fragment.app.y_2(0);
        }

        oj.z1_2 uiStateFlow = viewModel.mutableUiState;
        Object value;
        // Flag 2 keeps the warning of the current value and replaces only the limit. The loop
        // retries until j returns true.
        while (!uiStateFlow.j(value = uiStateFlow.getValue(), CommunityModifyPostUiState.copy((CommunityModifyPostUiState) value, limit, null, 2))) {}

        return ig.z_2.a;
    }
}

/*
 * Coroutine body that adds a ShowUserInfo event for the key and the view model's ownerId to
 * uiState, but only when the key is not in the admin id set of the view model's stateHolder state.
 * invoke builds a fresh instance through create, runs invokeSuspend once and returns Unit. The
 * admin check reads stateHolder.flow, while the write loop reads and updates uiState.
 */
package app.community.comment;

import java.util.Collection;
import java.util.List;
import java.util.Set;

// Adds a ShowUserInfo event for the key unless it is an admin id.
public final class AddKeyCoroutine extends tn.i_2 implements co.o_2 {
    public final PageViewModel viewModel; public final String key;

    public AddKeyCoroutine(PageViewModel viewModel, String key, rn.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel; this.key = key;
    }

    @Override
    public final rn.c_2 create(Object o, rn.c_2 continuation) {
        return new AddKeyCoroutine(viewModel, key, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        AddKeyCoroutine coroutine = (AddKeyCoroutine) create(o, (rn.c_2) o1);
        mn.b0_2 unit = mn.b0_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        sn.a_2 coroutineSingletons = sn.a_2.COROUTINE_SUSPENDED;
        i50.b_2.o(result);
        PageViewModel pageViewModel = this.viewModel;
        CommunityPostCommentsUiState state =
            (CommunityPostCommentsUiState) ((ro.e2_2) pageViewModel.stateHolder.flow).getValue();
        Set solroroAdminIds = state.solroroAdminIds;
        String key = this.key;
        // For a key in the admin id set, nothing is written and Unit is returned straight away.
        if (!solroroAdminIds.contains(key)) {
            ro.e2_2 stateFlow;
            Object value;
            CommunityPostCommentsUiState state2;
            // Each pass re-reads uiState and rebuilds the events list from that fresh value. The
            // loop ends only when stateFlow.j(value, state2) returns true.
            do {
                stateFlow = pageViewModel.uiState;
                value = stateFlow.getValue();
                CommunityPostCommentsUiState currentState = (CommunityPostCommentsUiState) value;
                List list = nn.n_2.r0((Collection) currentState.events,
                    new ShowUserInfo(key, pageViewModel.ownerId));
                // Events is the only non-null, non-false value passed. What copy does with the
                // null and false slots and with 12287 is decided inside copy.
                state2 = CommunityPostCommentsUiState.copy(currentState,
                    null, false, null, null, null, null, null, false, null, list, null, 12287);
            } while (!stateFlow.j(value, state2));
        }
        return mn.b0_2.a;
    }
}

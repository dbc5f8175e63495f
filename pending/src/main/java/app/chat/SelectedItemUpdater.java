/*
 * Adds a UserInfoRequest for one id to ModerationViewModel's event list unless that id is already
 * in the current adminIds set. The id is passed in as $tag, held in $runtimeDescription and paired
 * with viewModel.userId.
 */
package app.chat;

import java.util.Collection;
import java.util.Set;

import app.flow6.e2_2;

public final class SelectedItemUpdater extends tn.i_2 implements co.o_2 {
    public final ModerationViewModel $viewModel;
    public final String $runtimeDescription;

    public SelectedItemUpdater(ModerationViewModel $viewModel, String $tag, rn.c_2 continuation) {
        super(2, continuation);
        this.$viewModel = $viewModel;
        this.$runtimeDescription = $tag;
    }

    @Override
    public final rn.c_2 create(Object value, rn.c_2 continuation) {
        return new SelectedItemUpdater($viewModel, $runtimeDescription, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SelectedItemUpdater updater = (SelectedItemUpdater) create((oo.d0_2) scope, (rn.c_2) continuation);
        mn.b0_2 unit = mn.b0_2.a;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        sn.a_2 suspended = sn.a_2.COROUTINE_SUSPENDED;
        i50.b_2.o(result);
        ModerationViewModel viewModel = this.$viewModel;
        // adminIds is read once from viewModel.uiState.a before the loop, so the membership test
        // is not repeated if the update below has to retry.
        Set adminIds = ((CommunityPostDetailUiState) ((e2_2) viewModel.uiState.a).getValue()).adminIds;
        String str = this.$runtimeDescription;
        // Example: with adminIds holding "u1", an id of "u1" changes nothing, while "u2" leads to
        // nn.n_2.r0 being given current.events and UserInfoRequest("u2", userId).
        if (!adminIds.contains(str)) {
            e2_2 stateFlow;
            Object expected;
            CommunityPostDetailUiState current;
            // Appends a user info request, retrying until the compare-and-set succeeds
            do {
                // Each attempt reads mutableState afresh, so the copy starts from whatever state
                // is current when that attempt runs.
                stateFlow = viewModel.mutableState;
                Object value;
                expected = value = stateFlow.getValue();
                current = (CommunityPostDetailUiState) value;
            } while (!stateFlow.j(expected,
                    CommunityPostDetailUiState.copy$default(current, false, false, false, null, null, null, null, false, null, false, null, null, null, null,
                    null, null, null, null, false, 0.0F, null, null, null, false, 0L, null, null, null, false, null,
                    null, null, null, null, null, null, nn.n_2.r0((Collection) current.events, new UserInfoRequest(str, viewModel.userId)), null, -1, 1535)));
        }
        return mn.b0_2.a;
    }
}

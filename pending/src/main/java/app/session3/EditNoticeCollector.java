/*
 * Handles a completed edit: it takes the edit event from the form state, shows a toast saying a
 * notice or a post was edited, tells $onEditComplete which community and post were edited, and
 * then updates SessionViewModel.uiState so its events become n_2.V(current.events, 1). The event
 * is read from the $formState passed in, while the update goes to viewModel.uiState.
 */
package app.session3;

import android.content.Context;

import androidx.fragment.app.g0_2;

import app.community.screen.CommunityComposables;

import co.o_2;

import compose.runtime.internal.q2;
import compose.runtime.internal.w0_2;

import kr.landebex.solroro.R;

import mn.b0_2;

import app.ui5.n_2;

import app.coroutines.d0_2;

import app.flow6.e2_2;

public final class EditNoticeCollector extends tn.i_2 implements o_2 {
    public final Context $context;
    public final o_2 $onEditComplete;
    public final SessionViewModel $viewModel;
    public final w0_2 $formState;

    public EditNoticeCollector(Context $context, o_2 $onEditComplete, SessionViewModel $viewModel, w0_2 $formState,
            rn.c_2 continuation) {
        super(2, continuation);
        this.$context = $context;
        this.$onEditComplete = $onEditComplete;
        this.$viewModel = $viewModel;
        this.$formState = $formState;
    }

    @Override
    public final rn.c_2 create(Object value, rn.c_2 continuation) {
        SessionViewModel viewModel = $viewModel;
        w0_2 formState = this.$formState;
        return new EditNoticeCollector($context, $onEditComplete, viewModel, formState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        EditNoticeCollector collector = (EditNoticeCollector) create((d0_2) scope, (rn.c_2) continuation);
        b0_2 unit = b0_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        sn.a_2 suspended = sn.a_2.COROUTINE_SUSPENDED;
        i50.b_2.o(result);
        q2 formState = this.$formState;
        // The n_2.a0 result is cast to EditComplete, so any other type fails here with
        // ClassCastException; a null passes the cast and is caught by the check below, which
        // throws g0_2(0).
        EditComplete editEvent = (EditComplete) n_2.a0(((LorraBexFormUiState) formState.getValue()).events);
        if (!(editEvent instanceof EditComplete)) {
            throw new g0_2(0);
        }
        // isNotice true picks R.string.notice_has_been_edited and false picks
        // R.string.post_has_been_edited; the toast gets an empty argument array.
        int messageRes = ((LorraBexFormUiState) formState.getValue()).isNotice
                ? R.string.notice_has_been_edited
                : R.string.post_has_been_edited;
        String[] formatArgs = new String[0];
        CommunityComposables.showFormattedToast($context, messageRes, formatArgs);
        String communityId = editEvent.communityId;
        // The callback receives communityId first and postId second, and runs before the event
        // leaves the state.
        this.$onEditComplete.invoke(communityId, editEvent.postId);
        SessionViewModel viewModel = $viewModel;
        e2_2 stateFlow;
        Object expected;
        LorraBexFormUiState current;
        // Removes the handled event from the state, retrying until the compare-and-set succeeds
        do {
            stateFlow = viewModel.uiState;
            Object value;
            expected = value = stateFlow.getValue();
            current = (LorraBexFormUiState) value;
        } while (!stateFlow.j(expected,
                LorraBexFormUiState.copy$default(current, false, null, false, false, false, null, false, false,
                false, n_2.V((Iterable) current.events, 1), null, 6143)));
        return b0_2.a;
    }
}

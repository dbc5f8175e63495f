/*
 * Coroutine body that handles the first pending invite-screen event after an invite completes. It
 * reads the event list from the composable's MutableState and shows the invite-complete toast. It
 * then refreshes the paged user list and removes the first event from the view model's state flow
 * through a compareAndSet loop. invoke runs the body once and returns Unit.
 */
package app.invite;

import android.content.Context;

import androidx.fragment.app.g0_2;

import app.community.screen.CommunityComposables;

import app.coroutines.CoroutineScope;

import app.coroutines2.CoroutineSingletons;

import app.flow6.MutableStateFlow;

import app.state2.PagingItems;

import app.ui4.DialogComponents;

import app.ui5.CollectionUtils;

import app.functions.SuspendFunction2;

import compose.runtime.internal.MutableState;

import kr.landebex.solroro.R;

import app.core.Unit;

import app.continuations.Continuation2;

import app.lambdas.SuspendLambda;

public final class InviteCompleteHandler extends SuspendLambda implements SuspendFunction2 {
    public final Context context;
    public final PagingItems callback;
    public final QuitCommunityViewModel viewModel;
    public final MutableState stateFlow;

    public InviteCompleteHandler(Context context, PagingItems pagingItems, QuitCommunityViewModel quitCommunityViewModel, MutableState mutableState, Continuation2 continuation2) {
        super(2, continuation2);
        this.context = context;
        this.callback = pagingItems;
        this.viewModel = quitCommunityViewModel;
        this.stateFlow = mutableState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        QuitCommunityViewModel quitCommunityViewModel = this.viewModel;
        MutableState mutableState = this.stateFlow;
        return new InviteCompleteHandler(this.context, this.callback, quitCommunityViewModel, mutableState, continuation2);
    }

    @Override // app.functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        InviteCompleteHandler inviteCompleteHandler = (InviteCompleteHandler) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        inviteCompleteHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // Only an ArtistDetailInfoSerializer at the head of events is handled. Anything else ends
        // the run with an exception before the toast or refresh.
        if (!((ArtistDetailInfoSerializer) CollectionUtils.first(((InviteUserUiState) this.stateFlow.getValue()).events) instanceof ArtistDetailInfoSerializer)) {
            throw new g0_2(0);
        }
        // The toast and refresh come before the event is dropped, so if either throws, the event
        // stays queued in the view model state.
        CommunityComposables.showFormattedToast(this.context, R.string.community_invite_complete, new String[0]);
        this.callback.refresh();
        QuitCommunityViewModel quitCommunityViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow;
        Object value;
        InviteUserUiState inviteUserUiState;
        do {
            mutableStateFlow = quitCommunityViewModel.state;
            value = mutableStateFlow.getValue();
            inviteUserUiState = (InviteUserUiState) value;
        } while (!mutableStateFlow.compareAndSet(value, InviteUserUiState.copy(inviteUserUiState, null, null, false, CollectionUtils.drop((Iterable) inviteUserUiState.events, 1), null, 47)));
        return Unit.INSTANCE;
    }
}

package app.community.moderation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.Collection;
import java.util.concurrent.CancellationException;

import app.ui5.CollectionUtils;
import app.ui5.EmptyList;
import app.coroutines.CoroutineBuilders;
import data.CommunityRepository;
import app.error2.ApiError;
import errors.EventStateError;
import app.error2.InvalidOption;
import app.error2.LimitExceeded;
import app.flow6.FlowOps;
import app.flow6.MutableFlow;
import app.flow6.MutableStateFlow;
import timber.log.Timber;

/**
 * Keeps the invitation screen state in one MutableStateFlow. Every change goes through a
 * compareAndSet loop, so concurrent updates are not lost.
 */
public final class InviteViewModel extends ViewModel {

    public final CommunityRepository repository;

    public final MutableStateFlow _state;

    public final MutableFlow state;

    public InviteViewModel(CommunityRepository communityRepository) {
        this.repository = communityRepository;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Starts with no selection (InviteActionState.NONE), all flags false, code 0 and empty
        // lists.
        CommunityInvitationUiState communityInvitationUiState = 
                new CommunityInvitationUiState(
                        false,
                        0L,
                        emptyList,
                        false,
                        InviteActionState.NONE,
                        false,
                        false,
                        false,
                        emptyList,
                        emptyList
                );
        this._state = FlowOps.stateFlow(communityInvitationUiState);
        this.state = new MutableFlow(_state);
    }

    // Known API errors raise a dedicated flag in the state; anything else is queued as a generic error.
    public static final void handleError(InviteViewModel viewModel, Throwable error) {
        // Only ApiError errors can raise a flag. InvalidOption, EventStateError and LimitExceeded
        // are recognised only when the error is also an ApiError.
        if (!(error instanceof ApiError)) {
            viewModel.reportError(error);
        }
        else if (error instanceof InvalidOption) {
            MutableStateFlow _state = viewModel._state;
            while (true) {
                final Object value = _state.getValue();
                final CommunityInvitationUiState state = (CommunityInvitationUiState)value;
                // Mask 959 leaves only bit 6 clear, so the seventh field becomes true and every
                // other field is copied.
                final Object obj = CommunityInvitationUiState.copy$default(
                        state,
                        false,
                        0L,
                        null,
                        false,
                        null,
                        false,
                        true,
                        false,
                        null,
                        null,
                        959
                );
                // When the race is lost, the loop reads the state again and rebuilds the copy.
                if (_state.compareAndSet(value, obj)) {
                    break;
                }
            }
        }
        else if (error instanceof EventStateError) {
            MutableStateFlow _state2 = viewModel._state;
            while (true) {
                final Object value2 = _state2.getValue();
                final CommunityInvitationUiState state2 = (CommunityInvitationUiState)value2;
                // Mask 895 leaves only bit 7 clear, so the eighth field becomes true.
                final Object obj2 = CommunityInvitationUiState.copy$default(
                        state2,
                        false,
                        0L,
                        null,
                        false,
                        null,
                        false,
                        false,
                        true,
                        null,
                        null,
                        895
                );
                if (_state2.compareAndSet(value2, obj2)) {
                    break;
                }
            }
        } else if (error instanceof LimitExceeded) {
            MutableStateFlow _state3 = viewModel._state;
            while (true) {
                final Object value3 = _state3.getValue();
                final CommunityInvitationUiState state3 = (CommunityInvitationUiState)value3;
                // Mask 991 leaves only bit 5 clear, so the sixth field becomes true.
                final Object obj3 = CommunityInvitationUiState.copy$default(
                        state3,
                        false,
                        0L,
                        null,
                        false,
                        null,
                        true,
                        false,
                        false,
                        null,
                        null,
                        991
                );
                if (_state3.compareAndSet(value3, obj3)) {
                    break;
                }
            }
        } else {
            // ApiError types not listed above fall back to the generic error queue.
            viewModel.reportError(error);
        }
        return;
    }

    public final void clearSelection() {
        MutableStateFlow _state = this._state;
        while (true) {
            Object value = _state.getValue();
            CommunityInvitationUiState state = (CommunityInvitationUiState)value;
            // Mask 1007 leaves only bit 4 clear, so the action state is reset to NONE and lists
            // and flags are kept.
            Object obj = CommunityInvitationUiState.copy$default(
                    state,
                    false,
                    0L,
                    null,
                    false,
                    InviteActionState.NONE,
                    false,
                    false,
                    false,
                    null,
                    null,
                    1007
            );
            if (_state.compareAndSet(value, obj)) {
                break;
            }
        }
    }

    public final void dequeueMessage() {
        MutableStateFlow _state = this._state;
        while (true) {
            final Object value = _state.getValue();
            CommunityInvitationUiState state = (CommunityInvitationUiState)value;
            // Mask 767 leaves only bit 8 clear, so events is the only field that changes: its
            // first element is dropped.
            final Object obj = CommunityInvitationUiState.copy$default(
                    state,
                    false,
                    0L,
                    null,
                    false,
                    null,
                    false,
                    false,
                    false,
                    CollectionUtils.drop((Iterable)state.events, 1),
                    null,
                    767
            );
            if (_state.compareAndSet(value, obj)) {
                break;
            }
        }
    }

    public final void reportError(Throwable error) {
        // Every error is logged, cancellations included.
        Timber.d(error);
        final boolean z2 = error instanceof CancellationException;
        // A CancellationException is logged but never queued, so a cancelled job adds no error to
        // the state.
        if (z2 == false) {
            MutableStateFlow _state = this._state;
            while (true) {
                final Object value = _state.getValue();
                final CommunityInvitationUiState state = (CommunityInvitationUiState)value;
                // Mask 511 leaves only bit 9 clear, so errors is the only field that changes. New
                // errors go to the end, and InviteErrorHandlerJob removes them from the front.
                final Object obj = CommunityInvitationUiState.copy$default(
                        state,
                        false,
                        0L,
                        null,
                        false,
                        null,
                        false,
                        false,
                        false,
                        null,
                        CollectionUtils.plus((Collection)state.errors, error),
                        511
                );
                if (_state.compareAndSet(value, obj)) {
                    break;
                }
            }
        }
    }

    public final void refresh() {
        // Mask 3 marks the two null arguments as defaults. The launched coroutine belongs to the
        // view-model scope, and the caller does not wait for it.
        CoroutineBuilders.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new RefreshStateCoroutine(this, null),
                3
        );
    }
}

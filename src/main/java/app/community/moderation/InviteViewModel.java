/*
 * Keeps the invitation screen's single CommunityInvitationUiState in a MutableStateFlow and
 * publishes it read-only as state. Every mutator reads the current value, builds a copy that
 * changes one field, and writes it with compareAndSet, retrying until no other writer has replaced
 * the value in between, so concurrent updates are not lost. The state carries two queues: errors,
 * appended by reportError and popped at the front by InviteErrorHandlerJob, and events, popped by
 * dequeueMessage. handleError maps specific API errors to dialog flags, and refresh starts
 * RefreshStateCoroutine in viewModelScope.
 */
package app.community.moderation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.Collection;
import java.util.concurrent.CancellationException;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.community3.CommunityRepositoryImpl;
import app.error2.ApiError;
import errors.EventStateError;
import app.error2.InvalidOption;
import app.error2.Exceed;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import timber.log.Timber;

public final class InviteViewModel extends ViewModel {

    public final CommunityRepositoryImpl repository;

    /**
     * The writable holder of the UI state; InviteErrorHandlerJob also updates it directly through
     * this field.
     */
    public final MutableStateFlow<CommunityInvitationUiState> _state;

    /**
     * Read-only view over _state made by asStateFlow, so observers cannot write through it.
     */
    public final StateFlow<CommunityInvitationUiState> state;

    public InviteViewModel(CommunityRepositoryImpl communityRepository) {
        this.repository = communityRepository;
        // One empty list serves as the initial invitations, events and errors; later updates
        // replace these lists with new ones from drop or plus rather than changing them in place.
        java.util.List emptyList = CollectionsKt.emptyList();
        // Initial state: not refreshing, count 0, no status request, approval dialog NONE and all
        // three dialog flags false.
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
        this._state = StateFlowKt.MutableStateFlow(communityInvitationUiState);
        this.state = FlowKt.asStateFlow(_state);
    }

    // Known API errors raise a dedicated flag in the state; anything else is queued as a generic error.
    public static final void handleError(InviteViewModel viewModel, Throwable error) {
        // Branch order matters: a non-ApiError goes straight to reportError. Among ApiErrors,
        // InvalidOption is tested before EventStateError and Exceed, and an ApiError matching none
        // of them falls through to reportError.
        if (!(error instanceof ApiError)) {
            viewModel.reportError(error);
        }
        else if (error instanceof InvalidOption) {
            MutableStateFlow _state = viewModel._state;
            while (true) {
                final Object value = _state.getValue();
                final CommunityInvitationUiState state = (CommunityInvitationUiState)value;
                // Only the seventh copy argument changes, setting
                // showCommunityInvitationClosedDialog to true. The arguments are positional, so
                // each must stay in copy's parameter order.
                final Object obj = state.copy(
                        state.isRefreshing(),
                        state.getInvitationCount(),
                        state.getInvitations(),
                        state.isStatusRequesting(),
                        state.getApprovalDialogState(),
                        state.getShowCommunityJoiningLimitDialog(),
                        true,
                        state.getShowCommunityInvitationCancelDialog(),
                        state.getEvents(),
                        state.getErrors()
                );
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
                // Sets the eighth argument, showCommunityInvitationCancelDialog, to true. A flag
                // that is already true simply stays true, because flags are not counted.
                final Object obj2 = state2.copy(
                        state2.isRefreshing(),
                        state2.getInvitationCount(),
                        state2.getInvitations(),
                        state2.isStatusRequesting(),
                        state2.getApprovalDialogState(),
                        state2.getShowCommunityJoiningLimitDialog(),
                        state2.getShowCommunityInvitationClosedDialog(),
                        true,
                        state2.getEvents(),
                        state2.getErrors()
                );
                if (_state2.compareAndSet(value2, obj2)) {
                    break;
                }
            }
        } else if (error instanceof Exceed) {
            MutableStateFlow _state3 = viewModel._state;
            while (true) {
                final Object value3 = _state3.getValue();
                final CommunityInvitationUiState state3 = (CommunityInvitationUiState)value3;
                // Sets the sixth argument, showCommunityJoiningLimitDialog, to true and copies
                // every other field unchanged.
                final Object obj3 = state3.copy(
                        state3.isRefreshing(),
                        state3.getInvitationCount(),
                        state3.getInvitations(),
                        state3.isStatusRequesting(),
                        state3.getApprovalDialogState(),
                        true,
                        state3.getShowCommunityInvitationClosedDialog(),
                        state3.getShowCommunityInvitationCancelDialog(),
                        state3.getEvents(),
                        state3.getErrors()
                );
                if (_state3.compareAndSet(value3, obj3)) {
                    break;
                }
            }
        } else {
            viewModel.reportError(error);
        }
        return;
    }

    public final void clearSelection() {
        MutableStateFlow _state = this._state;
        while (true) {
            Object value = _state.getValue();
            CommunityInvitationUiState state = (CommunityInvitationUiState)value;
            // Resets approvalDialogState to NONE, the same value the constructor starts with; all
            // other fields are copied unchanged.
            Object obj = state.copy(
                    state.isRefreshing(),
                    state.getInvitationCount(),
                    state.getInvitations(),
                    state.isStatusRequesting(),
                    InviteActionState.NONE,
                    state.getShowCommunityJoiningLimitDialog(),
                    state.getShowCommunityInvitationClosedDialog(),
                    state.getShowCommunityInvitationCancelDialog(),
                    state.getEvents(),
                    state.getErrors()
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
            // Removes the oldest event. drop on an empty events list yields an empty list, so
            // calling this with nothing queued leaves events empty.
            final Object obj = state.copy(
                    state.isRefreshing(),
                    state.getInvitationCount(),
                    state.getInvitations(),
                    state.isStatusRequesting(),
                    state.getApprovalDialogState(),
                    state.getShowCommunityJoiningLimitDialog(),
                    state.getShowCommunityInvitationClosedDialog(),
                    state.getShowCommunityInvitationCancelDialog(),
                    CollectionsKt.drop(state.getEvents(), 1),
                    state.getErrors()
            );
            if (_state.compareAndSet(value, obj)) {
                break;
            }
        }
    }

    public final void reportError(Throwable error) {
        // Every error is logged, including cancellations; only the queueing below is skipped for
        // them.
        Timber.d(error);
        // This CancellationException is the java.util.concurrent class, the same one coroutine
        // cancellation throws on the JVM, so cancelled jobs add no entries to errors.
        final boolean z2 = error instanceof CancellationException;
        if (z2 == false) {
            MutableStateFlow _state = this._state;
            while (true) {
                final Object value = _state.getValue();
                final CommunityInvitationUiState state = (CommunityInvitationUiState)value;
                // plus returns a new list with the error at the end. For example, errors [A]
                // becomes [A, B] after reportError(B), and the handler job later drops A first.
                final Object obj = state.copy(
                        state.isRefreshing(),
                        state.getInvitationCount(),
                        state.getInvitations(),
                        state.isStatusRequesting(),
                        state.getApprovalDialogState(),
                        state.getShowCommunityJoiningLimitDialog(),
                        state.getShowCommunityInvitationClosedDialog(),
                        state.getShowCommunityInvitationCancelDialog(),
                        state.getEvents(),
                        CollectionsKt.plus((Collection)state.getErrors(), error)
                );
                if (_state.compareAndSet(value, obj)) {
                    break;
                }
            }
        }
    }

    public final void refresh() {
        // Each call starts a new coroutine without cancelling earlier ones. The job is tied to
        // viewModelScope, so it ends when the view model is cleared.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new RefreshStateCoroutine(this)
        );
    }
}

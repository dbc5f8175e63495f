/*
 * Runs one of 29 view-model actions, chosen by kind, as a zero-argument function on the receiver
 * given to the constructor. Each branch casts receiver to the type that kind expects, so a
 * mismatched pair throws ClassCastException. A branch does one of three things: it calls a reset
 * method, launches a coroutine in the view model's viewModelScope, or rewrites one field of a
 * state flow through a compareAndSet retry loop. Several launches are skipped while a requesting
 * or saving flag in the current UI state is set.
 */
package textselection

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.cheering.NavigateToLiveCertificate
import app.cheering.ShareVoteContinuation
import app.cheering.VoteDetailUiState
import app.cheering.VoteViewModel
import app.coroutines.CoroutineBuilders
import app.flows.InviteUserViewModel
import app.flows.PromotionCouponCoroutine
import app.flows.PromotionUiState
import app.home.CheckCommunityStatus
import app.home.HomeViewModel
import app.home.SearchCommunityUiState
import app.invite.InviteUserUiState
import app.invite.QuitCommunitySubmitter
import app.invite.QuitCommunityViewModel
import app.mypage.MainViewModel
import app.mypage.MyPageRefreshJob
import app.mypage.MyPageUiState
import app.mypage.PollMyPageCoroutine
import app.register.FormUiState
import app.register.RegisterViewModel
import app.register.RegisteredInfo
import app.register.ReplacedInfo
import app.state5.EditProfileUiState
import app.state5.FetchNicknameChangeCostCoroutine
import app.state5.LoginMethodType
import app.state5.MediaViewModel
import app.state5.SaveProfileCoroutine
import com.bumptech.glide.d_2
import kotlin.jvm.internal.i_2

/**
 * arity, flags, owner, receiver, name and desc are passed to i_2 unchanged. kind is the only
 * constructor value this class reads itself, and it picks the branch in invoke.
 */
class ActionReference(
    arity: Int, receiver: Any?, owner: Class<*>?,
    name: String, desc: String, flags: Int,
    val kind: Int
) : i_2(arity, flags, owner, receiver, name, desc), Function0<Unit> {

    /**
     * Kinds 0 to 28 have their own branches. Any other value, negatives included, reaches the else
     * branch, which also expects a MediaViewModel.
     */
    override fun invoke() {
        when (kind) {
            // kind 0 is the only branch that works on a SelectionManager instead of a view model.
            0 -> (receiver as SelectionManager).reset()

            1 -> {
                val vm = receiver as RegisterViewModel
                val state = vm.state
                // The loop reads the current value, builds a copy and publishes it only if the
                // flow still holds that same value. If another writer changed it in between,
                // compareAndSet returns false and the loop retries on the fresh value, so neither
                // update is lost. The same pattern is used for every state-rewriting kind below.
                while (true) {
                    val curr = state.value as FormUiState
                    // List plus returns a new list, so the previous state's events list is left as
                    // it was and the new event goes at the end.
                    val next = curr.copy(
                        events = curr.events + RegisteredInfo(d_2.l(curr))
                    )
                    if (state.compareAndSet(curr, next)) break
                }
            }

            // Same as kind 1, except the appended event is ReplacedInfo instead of RegisteredInfo.
            2 -> {
                val vm = receiver as RegisterViewModel
                val state = vm.state
                while (true) {
                    val curr = state.value as FormUiState
                    val next = curr.copy(
                        events = curr.events + ReplacedInfo(d_2.l(curr))
                    )
                    if (state.compareAndSet(curr, next)) break
                }
            }

            // This launch has no guard, so each invocation starts another ShareVoteContinuation.
            3 -> {
                val vm = receiver as VoteViewModel
                CoroutineBuilders.launch(vm.viewModelScope,
                    block = ShareVoteContinuation(vm, null))
            }

            // Clears only isVoteCommentEnabled; kind 7 can set it back to true.
            4 -> {
                val vm = receiver as VoteViewModel
                val state = vm.uiState
                while (true) {
                    val curr = state.value as VoteDetailUiState
                    val next = curr.copy(isVoteCommentEnabled = false)
                    if (state.compareAndSet(curr, next)) break
                }
            }

            // Kinds 5 and 6 do the same thing.
            5 -> (receiver as VoteViewModel).resetState()

            6 -> (receiver as VoteViewModel).resetState()

            // The branch is chosen once, from vm.uiStateFlow.flow, before either loop runs; the
            // loops then write vm.uiState and do not check hasPendingVote again.
            7 -> {
                val vm = receiver as VoteViewModel
                val current = vm.uiStateFlow.flow.value as VoteDetailUiState
                val state = vm.uiState
                // With a pending vote, a NavigateToLiveCertificate event carrying vm.candidateId
                // is queued and the comment flag is left as it was. Otherwise nothing is queued
                // and isVoteCommentEnabled becomes true.
                if (current.hasPendingVote) {
                    while (true) {
                        val curr = state.value as VoteDetailUiState
                        val next = curr.copy(
                            events = curr.events + NavigateToLiveCertificate(vm.candidateId)
                        )
                        if (state.compareAndSet(curr, next)) break
                    }
                } else {
                    while (true) {
                        val curr = state.value as VoteDetailUiState
                        val next = curr.copy(isVoteCommentEnabled = true)
                        if (state.compareAndSet(curr, next)) break
                    }
                }
            }

            // Unguarded launch, like kind 3: repeated calls start repeated
            // PromotionCouponCoroutine runs.
            8 -> {
                val vm = receiver as InviteUserViewModel
                CoroutineBuilders.launch(vm.viewModelScope,
                    block = PromotionCouponCoroutine(vm, null))
            }

            // Replaces receivedUserRewards with an empty list and keeps every other
            // PromotionUiState field.
            9 -> {
                val state = (receiver as InviteUserViewModel).mutableState
                while (true) {
                    val curr = state.value as PromotionUiState
                    val next = curr.copy(receivedUserRewards = emptyList())
                    if (state.compareAndSet(curr, next)) break
                }
            }

            // Kinds 10 and 11 each reset one PromotionUiState flag to false.
            10 -> {
                val state = (receiver as InviteUserViewModel).mutableState
                while (true) {
                    val curr = state.value as PromotionUiState
                    val next = curr.copy(hasBillingError = false)
                    if (state.compareAndSet(curr, next)) break
                }
            }

            11 -> {
                val state = (receiver as InviteUserViewModel).mutableState
                while (true) {
                    val curr = state.value as PromotionUiState
                    val next = curr.copy(showExceededLimitDialog = false)
                    if (state.compareAndSet(curr, next)) break
                }
            }

            // Empties selectedUserIds. The state here is an InviteUserUiState even though the
            // receiver is a QuitCommunityViewModel.
            12 -> {
                val vm = receiver as QuitCommunityViewModel
                while (true) {
                    val curr = vm.state.value as InviteUserUiState
                    val next = curr.copy(selectedUserIds = emptySet())
                    if (vm.state.compareAndSet(curr, next)) break
                }
            }

            // The flag is read once from uiStateFlow; when isInviteRequesting is true the call
            // does nothing at all, so a second submit is not started on top of a running one.
            13 -> {
                val vm = receiver as QuitCommunityViewModel
                val isRequesting = (vm.uiStateFlow.flow.value as InviteUserUiState).isInviteRequesting
                if (!isRequesting) {
                    CoroutineBuilders.launch(vm.viewModelScope,
                        block = QuitCommunitySubmitter(vm, null))
                }
            }

            // Unguarded, while kind 15 skips its launch whenever isLevelUpRequesting is set.
            14 -> {
                val vm = receiver as MainViewModel
                CoroutineBuilders.launch(vm.viewModelScope,
                    block = MyPageRefreshJob(vm, null))
            }

            15 -> {
                val vm = receiver as MainViewModel
                if (!(vm.uiStateFlow.flow.value as MyPageUiState).isLevelUpRequesting) {
                    CoroutineBuilders.launch(vm.viewModelScope,
                        block = PollMyPageCoroutine(vm, null))
                }
            }

            16 -> (receiver as MainViewModel).resetState()

            // Skips the launch while isChecking is true in the search state.
            17 -> {
                val vm = receiver as HomeViewModel
                if (!(vm.searchState.flow.value as SearchCommunityUiState).isChecking) {
                    CoroutineBuilders.launch(vm.viewModelScope,
                        block = CheckCommunityStatus(vm, null))
                }
            }

            // Kinds 18 and 19 do the same thing; kinds 22 and 23 follow the same pattern for
            // MediaViewModel.
            18 -> (receiver as HomeViewModel).resetState()

            19 -> (receiver as HomeViewModel).resetState()

            // Sets enabledNicknameChange to true. The else branch at the end sets it back to
            // false.
            20 -> {
                val state = (receiver as MediaViewModel).state
                while (true) {
                    val curr = state.value as EditProfileUiState
                    val next = curr.copy(enabledNicknameChange = true)
                    if (state.compareAndSet(curr, next)) break
                }
            }

            // Uri.EMPTY replaces any chosen profile image.
            21 -> {
                val state = (receiver as MediaViewModel).state
                while (true) {
                    val curr = state.value as EditProfileUiState
                    val next = curr.copy(profileImageUri = Uri.EMPTY)
                    if (state.compareAndSet(curr, next)) break
                }
            }

            22 -> (receiver as MediaViewModel).resetState()

            23 -> (receiver as MediaViewModel).resetState()

            // Kinds 24 and 27 set enabledSaveButton to false and to true.
            24 -> {
                val state = (receiver as MediaViewModel).state
                while (true) {
                    val curr = state.value as EditProfileUiState
                    val next = curr.copy(enabledSaveButton = false)
                    if (state.compareAndSet(curr, next)) break
                }
            }

            // Stores LoginMethodType itself as the new loginMethodType.
            25 -> {
                val state = (receiver as MediaViewModel).state
                while (true) {
                    val curr = state.value as EditProfileUiState
                    val next = curr.copy(loginMethodType = LoginMethodType)
                    if (state.compareAndSet(curr, next)) break
                }
            }

            // Fetches the nickname change cost only when no such request is marked as running.
            26 -> {
                val vm = receiver as MediaViewModel
                val isRequesting = (vm.uiState.flow.value as EditProfileUiState)
                    .isNicknameChangeCostTypeRequesting
                if (!isRequesting) {
                    CoroutineBuilders.launch(vm.viewModelScope,
                        block = FetchNicknameChangeCostCoroutine(vm, null))
                }
            }

            27 -> {
                val state = (receiver as MediaViewModel).state
                while (true) {
                    val curr = state.value as EditProfileUiState
                    val next = curr.copy(enabledSaveButton = true)
                    if (state.compareAndSet(curr, next)) break
                }
            }

            // Starts a save only while isSaving is false; otherwise the call has no effect.
            28 -> {
                val vm = receiver as MediaViewModel
                val isSaving = (vm.uiState.flow.value as EditProfileUiState).isSaving
                if (!isSaving) {
                    CoroutineBuilders.launch(vm.viewModelScope,
                        block = SaveProfileCoroutine(vm, null))
                }
            }

            else -> {
                // Reached for every kind not listed above.
                val state = (receiver as MediaViewModel).state
                while (true) {
                    val curr = state.value as EditProfileUiState
                    val next = curr.copy(enabledNicknameChange = false)
                    if (state.compareAndSet(curr, next)) break
                }
            }
        }
    }
}

package app.state3

import androidx.lifecycle.viewModelScope
import app.badge.BadgeInfoDialogState
import app.badge.BadgeSheetState
import app.badge.BadgeViewModel
import app.badge.ProfileBadgeInfoDialogState
import app.badge.ProfileBadgeLoader
import app.badge.ProfileBadgeViewModel
import app.billing.AttendanceRewardDialogState
import app.billing.FetchListCoroutine
import app.billing.MelmeTiaViewModel
import app.billing.RewardDialogState
import app.billing.StateEmitCoroutine
import app.comments2.CommentViewModel
import app.comments2.SubmitUserInfoJob
import app.community.moderation.InviteViewModel
import app.lanratro.LessonEnterState
import app.lanratro.LessonViewModel
import app.shared.BadgeStatusFlowCollector
import app.shared.EventState
import app.terms.LoadTermsCoroutine
import app.terms.TermsViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.core.ads.almevex.AlmeVexActivity

// region StateViewModel Actions

/** [StateViewModel.onTransfer] — 송금 진행 중(`isSending`)이 아닐 때 송금 코루틴을 실행합니다. */
internal val StateViewModel.onTransfer: () -> Unit
    get() = {
        if (!uiState.value.isSending) {
            // Each access to this property returns a new lambda. The isSending guard is read when
            // the lambda runs, and every accepted call launches a separate coroutine in
            // viewModelScope.
            viewModelScope.launch { SendTransferCoroutine(this@onTransfer) }
        }
    }

// endregion

// region CommentViewModel Actions

internal val CommentViewModel.onFetch: () -> Unit
    get() = {
        startCollectors()
    }

/**
 * Submits only when canSubmit() holds and no reply is already being sent. Otherwise the action
 * returns without launching anything.
 */
internal val CommentViewModel.onSubmit: () -> Unit
    get() = action@{
        if (!canSubmit()) return@action
        // This is checked after canSubmit(), so both guards must pass before any state is read.
        if (replyState.value.isReplySending) return@action

        // The mention target is captured here, before launch. The job gets the values as of the
        // submit, even if clearReplyTarget runs right after.
        val mentionUserId = replyState.value.mentionUserId
        val mentionUserNickname = replyState.value.mentionUserNickname

        viewModelScope.launch { SubmitUserInfoJob(this@onSubmit, mentionUserId, mentionUserNickname) }
    }

/** [CommentViewModel.dismissDialog] — 모달 다이얼로그를 닫습니다. */
internal val CommentViewModel.dismissDialog: () -> Unit get() = { _clearDialog() }

/** [CommentViewModel.clearReplyTarget] — 멘션 타깃을 해제합니다. */
internal val CommentViewModel.clearReplyTarget: () -> Unit get() = { _clearReplyTarget() }

/** [CommentViewModel.clearPendingAction] — 대기 중인 액션을 무시합니다. */
internal val CommentViewModel.clearPendingAction: () -> Unit get() = { _clearPendingAction() }

/** [CommentViewModel.clearHighlight] — 타깃 답글 하이라이트를 제거합니다. */
internal val CommentViewModel.clearHighlight: () -> Unit get() = { _clearHighlight() }

/** [CommentViewModel.retryAction] — 대기 중인 액션을 재시도합니다. */
internal val CommentViewModel.retryAction: () -> Unit get() = { _retryAction() }


/** [CommentViewModel.consumeAccessDeniedEvent] — 접근 차단 이벤트를 소비합니다. */
internal val CommentViewModel.consumeAccessDeniedEvent: () -> Unit
    get() = {
        uiState.update { it.copy(accessDeniedEvent = EventState.None) }
    }

/** [CommentViewModel.consumePermissionChangedEvent] — 권한 변경 이벤트를 소비하고 에러 상태를 해제합니다. */
internal val CommentViewModel.consumePermissionChangedEvent: () -> Unit
    get() = {
        uiState.update { it.copy(isPermissionChanged = false) }
    }

// endregion

// region TermsViewModel Actions

/** [TermsViewModel.toggleAllTerms] — 약관 전체 선택/해제합니다. */
internal val TermsViewModel.toggleAllTerms: () -> Unit
    get() = {
        stateFlow.update { state ->
            val selectAll = !state.isAllChecked
            // Every item gets the inverse of isAllChecked, not each item's own inverse. For
            // example, with two of three items checked and isAllChecked false, all three become
            // checked. With an empty termsItems list, only isAllChecked flips.
            state.copy(
                termsItems = state.termsItems.map { it.copy(checked = selectAll) },
                isAllChecked = selectAll,
            )
        }
    }

/** [TermsViewModel.loadTerms] — 약관 목록을 로드합니다. */
internal val TermsViewModel.loadTerms: () -> Unit
    get() = {
        viewModelScope.launch { LoadTermsCoroutine(this@loadTerms) }
    }

// endregion

// region BadgeViewModel Actions

internal val BadgeViewModel.dismissBadgeInfoDialog: () -> Unit
    get() = {
        uiState.update { it.copy(badgeInformationDialogState = BadgeInfoDialogState.Hidden) }
    }

// endregion

// region ProfileBadgeViewModel Actions

internal val ProfileBadgeViewModel.dismissBadgeInfoDialog: () -> Unit
    get() = {
        mutableUiState.update { it.copy(badgeInformationDialogState = ProfileBadgeInfoDialogState.Hidden) }
    }

/**
 * Only showUnavailableDialog changes. Badge info and bottom sheet states are left as they are.
 */
internal val ProfileBadgeViewModel.dismissProfileBadgeUnavailableDialog: () -> Unit
    get() = {
        mutableUiState.update { it.copy(showUnavailableDialog = false) }
    }

/** [ProfileBadgeViewModel.retryLoad] — 프로필 배지 목록을 다시 로드합니다. */
internal val ProfileBadgeViewModel.retryLoad: () -> Unit
    get() = {
        viewModelScope.launch { ProfileBadgeLoader(this@retryLoad) }
    }

/** [ProfileBadgeViewModel.dismissProfileBadgeSummarySheet] — 프로필 배지 요약 바텀 시트를 닫습니다. */
internal val ProfileBadgeViewModel.dismissProfileBadgeSummarySheet: () -> Unit
    get() = {
        mutableUiState.update { it.copy(profileBadgeBottomSheetDialogState = BadgeSheetState.Hidden) }
    }

// endregion

// region MelmeTiaViewModel Actions

/** [MelmeTiaViewModel.dismissCompletionDialog] — 출석 보상 완료 다이얼로그를 닫습니다. */
internal val MelmeTiaViewModel.dismissCompletionDialog: () -> Unit
    get() = {
        uiState.update { it.copy(attendanceRewardDialogState = AttendanceRewardDialogState.Hidden) }
    }

/** [MelmeTiaViewModel.dismissConfirmationDialog] — 출석 보상 확인 다이얼로그를 닫습니다. */
internal val MelmeTiaViewModel.dismissConfirmationDialog: () -> Unit get() = { dismissDialogs() }

/** [MelmeTiaViewModel.dismissConfirmationErrorDialog] — 출석 보상 확인 에러 다이얼로그를 닫습니다. */
internal val MelmeTiaViewModel.dismissConfirmationErrorDialog: () -> Unit
    get() = {
        uiState.update { it.copy(confirmationErrors = emptyList()) }
    }

/** [MelmeTiaViewModel.dismissFailureDialog] — 출석 보상 실패 다이얼로그를 닫습니다. */
internal val MelmeTiaViewModel.dismissFailureDialog: () -> Unit
    get() = {
        uiState.update { it.copy(showFailureDialog = false) }
    }

/** [MelmeTiaViewModel.dismissMealtimeBonusDialog] — 식사 시간 보너스 다이얼로그를 닫습니다. */
internal val MelmeTiaViewModel.dismissMealtimeBonusDialog: () -> Unit
    get() = {
        uiState.update { it.copy(mealRewardBonusDialogState = RewardDialogState.Hidden) }
    }

/** [MelmeTiaViewModel.dismissReceivedRewardsSummaryDialog] — 받은 보상 요약 다이얼로그를 닫습니다. */
internal val MelmeTiaViewModel.dismissReceivedRewardsSummaryDialog: () -> Unit
    get() = {
        uiState.update { it.copy(receivedUserRewards = BadgeStatusFlowCollector.Empty) }
    }

/** [MelmeTiaViewModel.retryLoad] — 화면을 다시 로드합니다. */
internal val MelmeTiaViewModel.retryLoad: () -> Unit
    get() = {
        viewModelScope.launch { StateEmitCoroutine(this@retryLoad) }
        loadOfferwall()
        viewModelScope.launch { FetchListCoroutine(this@retryLoad) }
    }

/** [MelmeTiaViewModel.retryConfirmation] — 출석 보상 확인을 다시 시도합니다. */
internal val MelmeTiaViewModel.retryConfirmation: () -> Unit
    get() = {
        uiState.update { it.copy(isAttendanceRewardRequesting = false) }
    }

/** [MelmeTiaViewModel.onBadgeStatusClick] — 배지 상태를 확인합니다. */
internal val MelmeTiaViewModel.onBadgeStatusClick: () -> Unit
    get() = {
        viewModelScope.launch { FetchListCoroutine(this@onBadgeStatusClick) }
    }

// endregion

// region LessonViewModel Actions

/** [LessonViewModel.dismissBottomSheet] — 레슨 입장 시트를 닫습니다. */
internal val LessonViewModel.dismissBottomSheet: () -> Unit
    get() = {
        uiState.update { it.copy(lessonEnterBottomSheetState = LessonEnterState.Hidden) }
    }

// endregion

// region InviteViewModel Actions

internal val InviteViewModel.dismissCommunityInvitationClosedDialog: () -> Unit
    get() = {
        state.update { it.copy(showCommunityInvitationClosedDialog = false) }
    }

/**
 * Clears only the cancel dialog flag. The closed dialog has its own flag and its own dismiss
 * action.
 */
internal val InviteViewModel.dismissCommunityInvitationCancelDialog: () -> Unit
    get() = {
        state.update { it.copy(showCommunityInvitationCancelDialog = false) }
    }

// endregion

// region AlmeVexActivity Actions

internal val AlmeVexActivity.finish: () -> Unit get() = { finish() }

// endregion

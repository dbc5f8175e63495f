package app.chat

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import community.Grade
import feed.loadPostDetail
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import navigation.parseRouteArgs
import paging.FlowOps
import popup.NoUserDialog
import popup.ReportDialogState
import popup.UserDialogState
import repository.CommunityRepository
import app.community.ui8.CommunityPostDetailNavRoute
import sheet.PopupState

/**
 * 게시글 상세 화면의 UI 상태를 관리하는 ViewModel입니다.
 */
class ModerationViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: CommunityRepository
) : ViewModel() {
    // 사용자 ID
    val userId: String
    // 커뮤니티 ID
    val communityId: String
    // 홈 화면 등에서 진입했는지 여부
    val fromHome: Boolean

    /**
     * This block must stay above mutableState and source: initializers run in source order and
     * both read these ids.
     */
    init {
        // 내비게이션 인자에서 화면 식별 정보를 읽습니다.
        val route = parseRouteArgs(savedStateHandle, CommunityPostDetailNavRoute::class)
        userId = route.userId
        communityId = route.communityId
        fromHome = route.fromHome
    }

    val mutableState =
        MutableStateFlow(
            CommunityPostDetailUiState(
                userId = userId,
                communityId = communityId,
                fromHome = fromHome
            )
        )

    /** UI 상태를 전달하는 StateFlow. 화면 구성에 필요한 모든 정보를 포함합니다. */
    val uiState:
        StateFlow<CommunityPostDetailUiState> =
            mutableState.asStateFlow()

    /**
     * Built at construction with the ids above, loading eight items per page.
     */
    val source =
        FlowOps.cachedIn(
            loadPostDetail(
                repository,
                userId,
                communityId,
                fromHome,
                pageSize = 8
            ),
            viewModelScope
        )

    /**
     * Kept after every property initializer, so the started jobs never see an uninitialized field.
     */
    init {
        loadData()
    }

    fun dismissFirstError() {
        // Events are consumed from the front; on an empty list this leaves it empty.
        mutableState.update { cur -> cur.copy(events = cur.events.drop(1)) }
    }

    /**
     * 사용자 다이얼로그를 닫습니다.
     */
    fun clearDialog() = mutableState.update {
        it.copy(userDialog = UserDialogState.None)
    }

    /**
     * 컨텍스트 시트를 닫습니다.
     */
    fun hideBanner() = mutableState.update { it.copy(contextualSheet = PopupState.None) }

    /**
     * 현재 등급으로 작업할 수 있는지 확인하고, 할 수 없으면 안내 이벤트를 추가합니다.
     */
    fun canAct(): Boolean = when (uiState.value.myGrade) {
        // Member and Guest each queue their own notice and block the action; every other grade
        // passes without changing state.
        Grade.Member -> {
            mutableState.update { it.copy(events = it.events + CurrencyType) }
            false
        }
        Grade.Guest -> {
            mutableState.update { it.copy(events = it.events + AnimateEffect) }
            false
        }
        else -> true
    }

    /**
     * 초기 데이터를 불러오는 작업들을 시작합니다.
     */
    fun loadData() {
        // Three separate launches, so each load runs without waiting for the others.
        viewModelScope.launch { refreshMemberState(this@ModerationViewModel) }
        viewModelScope.launch { loadCommunityState(this@ModerationViewModel) }
        viewModelScope.launch { loadPreviousReports(this@ModerationViewModel) }
    }

    fun clearSelection() {
        mutableState.update { it.copy(commentFollowUpPopup = NoUserDialog) }
    }

    fun clearFlags() {
        mutableState.update { it.copy(userFollowUpPopup = NoUserDialog) }
    }

    fun resetLoading() {
        // Closes the comment report dialog; the user report dialog is closed by clearPending.
        mutableState.update { it.copy(commentReportDialog = ReportDialogState.None) }
    }

    fun clearPending() {
        mutableState.update { it.copy(userReportDialog = ReportDialogState.None) }
    }

    fun handleError(e: Throwable) {
        Timber.e(e)
        // Cancellation is still logged above but never reaches errors, so a cancelled job shows no
        // error.
        if (e is CancellationException) return
        mutableState.update { it.copy(errors = it.errors + e) }
    }
}

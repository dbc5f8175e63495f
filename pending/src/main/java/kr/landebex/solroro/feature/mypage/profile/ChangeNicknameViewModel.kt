package kr.landebex.solroro.feature.mypage.profile

import androidx.lifecycle.ViewModel
import app.repository.FavoriteArtistRepository
import domain.MemberRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import networkerror.NetworkErrorNone
import networkerror.NetworkErrorShown
import app.hilt.ChangeNicknameUiState
import app.hilt.NoneStatus

class ChangeNicknameViewModel(
    repository: FavoriteArtistRepository,
) : ViewModel() {

    /**
     * Null while no job is held.
     */
    var pendingJob: Job? = null

    /**
     * This compiles only because FavoriteArtistRepository is a MemberRepository.
     */
    val repository: MemberRepository = repository

    val _state = MutableStateFlow(ChangeNicknameUiState("", NoneStatus, false, NetworkErrorNone, false))
    val state = _state.asStateFlow()

    companion object {
        @JvmStatic
        fun resetState(viewModel: ChangeNicknameViewModel) {
            viewModel._state.update { it.copy(networkErrorState = NetworkErrorShown) }
        }
    }

}

/*
 * Drives a nickname editing screen. Each keystroke writes the text to state, clears the error and
 * disables the button, then replaces any running validation with a new one. Submission launches a
 * separate coroutine that typing does not cancel. Both coroutines receive this view model and
 * write their results back through its state. The extension at the end rebuilds the state with any
 * subset of its five fields replaced.
 */
package kr.landebex.solroro.feature.mypage.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.FavoriteArtistRepository
import domain.MemberRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import networkerror.NetworkErrorNone
import networkerror.NetworkErrorShown
import networkerror.NetworkErrorState
import app.hilt.ChangeNicknameUiState
import app.hilt.NicknameDuplicateCheck
import app.hilt.NicknameValidator
import app.hilt.NoneStatus
import app.nickname.NicknameError

class ChangeNicknameViewModel(
    repository: FavoriteArtistRepository,
) : ViewModel() {

    /**
     * Holds the latest validation. Cancelling it on the next keystroke leaves only the check for
     * the newest text running.
     */
    var pendingJob: Job? = null

    val repository: MemberRepository = repository

    val _state = MutableStateFlow(ChangeNicknameUiState("", NoneStatus.instance, false, NetworkErrorNone, false))
    val state = _state.asStateFlow()

    /** The typed nickname: the previous check is cancelled and the new text is checked (NicknameValidator). */
    fun onNicknameChange(nickname: String) {
        // The button is switched off first, so it stays off while the new text is still unchecked.
        _state.update { it.copy(nickname = nickname, error = NoneStatus.instance, enableChangeButton = false, networkErrorState = NetworkErrorNone) }
        pendingJob?.cancel()
        pendingJob = viewModelScope.launch { NicknameValidator(nickname, this@ChangeNicknameViewModel)(this) }
    }

    /** The change button: the server takes the nickname (NicknameDuplicateCheck). */
    fun changeNickname() {
        viewModelScope.launch { NicknameDuplicateCheck(this@ChangeNicknameViewModel)(this) }
    }

    companion object {
        @JvmStatic
        fun resetState(viewModel: ChangeNicknameViewModel) {
            viewModel._state.update { it.copy(networkErrorState = NetworkErrorShown) }
        }
    }

}

/** The data-class copy of the Java state. */
fun ChangeNicknameUiState.copy(
    nickname: String = this.nickname,
    error: NicknameError = this.error,
    enableChangeButton: Boolean = this.enableChangeButton,
    networkErrorState: NetworkErrorState = this.networkErrorState,
    nicknameChanged: Boolean = this.nicknameChanged,
) = ChangeNicknameUiState(nickname, error, enableChangeButton, networkErrorState, nicknameChanged)

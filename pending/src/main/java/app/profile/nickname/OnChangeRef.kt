/*
 * Runs the nickname confirm action. Inside viewModelScope it re-checks the current nickname in the
 * repository, then either emits a back-navigation event or sets an error.
 */
package app.profile.nickname

import androidx.lifecycle.viewModelScope
import app.hilt.NicknameConstraints
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.mypage.profile.ChangeNicknameViewModel

class OnChangeRef(private val viewModel: ChangeNicknameViewModel) : () -> Unit {

    override operator fun invoke() {
        viewModel.viewModelScope.launch {
            val status = viewModel.userRepository.checkNicknameDuplicate(nickname = viewModel.uiState.value.nickname)

            viewModel.uiState.update {
                it.copy(isCheckingDuplicate = false)
            }

            viewModel.uiState.update {
                it.copy(isButtonEnabled = status.isDuplicate, isDuplicate = status.isDuplicate)
            }

            // When isDuplicate is true, _navigateBack emits so the screen can go back. Otherwise
            // the state takes NicknameConstraints as its error and the screen stays.
            if (status.isDuplicate) {
                viewModel._navigateBack.emit(Unit)
            } else {

                viewModel.uiState.update { currentState ->
                    currentState.copy(error = NicknameConstraints)
                }
            }
        }
    }

}

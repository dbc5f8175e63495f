/*
 * Handles each nickname edit for ChangeNicknameViewModel. It first stores the new text and clears
 * the error at once. Then, for non-empty text, it validates the text and checks the repository for
 * duplicates in a coroutine.
 */
package app.profile.nickname

import androidx.lifecycle.viewModelScope
import app.hilt.NicknameValidator
import app.hilt.NoneStatus
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.mypage.profile.ChangeNicknameViewModel

class NicknameChangeRef(
    private val viewModel: ChangeNicknameViewModel
) : (String) -> Unit {

    override operator fun invoke(s: String) {
        viewModel.uiState.update {
            it.copy(nickname = s, error = NoneStatus, isCheckingDuplicate = false)
        }
        // The earlier job is cancelled first, so only the latest edit's check can write results,
        // and a slow lookup for an older value cannot overwrite newer state.
        viewModel.pendingJob?.cancel()
        // Empty text skips the coroutine, which leaves the cleared state from the first update.
        if (s.isNotEmpty()) {
            viewModel.pendingJob = viewModel.viewModelScope.launch {
                viewModel.uiState.update {
                    it.copy(error = NicknameValidator(s), isCheckingDuplicate = true)
                }

                // The repository is queried only when validation returned NoneStatus. Any other
                // result disables the button without a lookup.
                if (NoneStatus == viewModel.uiState.value.error) {
                    val isDuplicateCheck = viewModel.userRepository.checkNicknameDuplicate(nickname = s)
                    viewModel.uiState.update {
                            it.copy(isButtonEnabled = isDuplicateCheck.isDuplicate, isDuplicate = isDuplicateCheck.isDuplicate, isCheckingDuplicate = false)
                        }
                } else {
                    viewModel.uiState.update {
                        it.copy(isCheckingDuplicate = false, isButtonEnabled = false)
                    }
                }
            }
        }
    }
}

package app.community.create

import app.community2.CreateCommunity
import exception.BanWordContentException
import exception.BanWordNameException
import exception.BanWordTagException
import exception.BannedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Creates the community and maps ban-word errors to edit warnings. */
class CommunityCreateErrorHandler(
    val viewModel: CreateCommunityViewModel,
    val community: CreateCommunity,
    val onBanned: () -> Unit,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.communityRepository.createCommunity(community).let {
            // Ban-word failures become an edit warning in the UI state rather than a general
            // error. A ban calls onBanned, and anything else goes to reportError.
            it.exceptionOrNull()?.let { error ->
                when (error) {
                    is BanWordNameException ->
                        viewModel.mutableUiState.update { uiState ->
                            uiState.copy(editWarning = EditWarning.BAN_WORD_NAME)
                        }
                    is BanWordContentException ->
                        viewModel.mutableUiState.update { uiState ->
                            uiState.copy(editWarning = EditWarning.BAN_WORD_CONTENT)
                        }
                    is BanWordTagException ->
                        viewModel.mutableUiState.update { uiState ->
                            uiState.copy(editWarning = EditWarning.BAN_WORD_TAG)
                        }
                    is BannedException ->
                        onBanned()
                    else ->
                        viewModel.reportError(error)
                }
            }
            // Both values are published only on success. A failure leaves canSubmit and isSaving
            // unchanged.
            it.onSuccess {
                viewModel.mutableCanSubmit.k(it)
                viewModel.mutableIsSaving.k(true)
            }
        }
    }
}

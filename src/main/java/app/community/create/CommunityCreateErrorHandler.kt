/*
 * Creates the community through the repository, cast to CommunityRepositoryImpl, so any other
 * implementation throws ClassCastException. On failure, a banned word in the name, content or tag
 * is written into uiState as the matching EditWarning through copy$default. BannedException calls
 * onBanned, and any other error goes to reportError. On success the returned value goes into
 * mutableCanSubmit and mutableIsSaving is set to true.
 */
package app.community.create

import app.community2.CreateCommunity
import app.community3.CommunityRepositoryImpl
import app.exception.BanWordContentException
import exception.BanWordNameException
import exception.BanWordTagException
import exception.BannedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** Creates the community and maps ban-word errors to edit warnings. */
class CommunityCreateErrorHandler(
    val viewModel: CreateCommunityViewModel,
    val community: CreateCommunity,
    val onBanned: () -> Unit,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        (viewModel.communityRepository as CommunityRepositoryImpl).createCommunity(community).let {
            // A Result holds either a failure or a value, so only one of the error branch and
            // onSuccess runs on each call.
            it.exceptionOrNull()?.let { error ->
                when (error) {
                    is BanWordNameException ->
                        (viewModel.mutableUiState as MutableStateFlow<CreateCommunityEditUiState>).update { uiState ->
                            CreateCommunityEditUiState.`copy$default`(uiState, 0, EditWarning.BAN_WORD_NAME, 1)
                        }
                    is BanWordContentException ->
                        (viewModel.mutableUiState as MutableStateFlow<CreateCommunityEditUiState>).update { uiState ->
                            CreateCommunityEditUiState.`copy$default`(uiState, 0, EditWarning.BAN_WORD_CONTENT, 1)
                        }
                    is BanWordTagException ->
                        (viewModel.mutableUiState as MutableStateFlow<CreateCommunityEditUiState>).update { uiState ->
                            CreateCommunityEditUiState.`copy$default`(uiState, 0, EditWarning.BAN_WORD_TAG, 1)
                        }
                    is BannedException ->
                        onBanned()
                    else ->
                        viewModel.reportError(error)
                }
            }
            it.onSuccess {
                viewModel.mutableCanSubmit.value = it
                viewModel.mutableIsSaving.value = true
            }
        }
    }
}

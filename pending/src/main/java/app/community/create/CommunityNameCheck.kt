package app.community.create

import kotlinx.coroutines.CoroutineScope

/** Checks the entered community name and publishes the result. */
class CommunityNameCheck(
    val viewModel: CreateCommunityViewModel, val name: String,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // A failure goes to reportError. On success, the result becomes the view model's message.
        viewModel.communityRepository.checkName(name)
            .fold(onFailure = viewModel::reportError, onSuccess = viewModel.mutableMessage::k)
    }
}

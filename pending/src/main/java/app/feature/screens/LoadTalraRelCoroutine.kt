/*
 * Runs once per entry into composition: asks the view model's repository for the post's position
 * in the community, then appends a detail event carrying that position and the tapped image index
 * to the view model's state. A failed look-up goes to d_2.a.b before the event is queued.
 */
package app.feature.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import z70.d_2

@Composable
fun LoadTalraRelCoroutine(
    postId: String,
    imageIndex: Int,
    viewModel: CommunityTalraRelViewModel
) = LaunchedEffect(true) {
    val result = viewModel.repository.getPostIndex(
        communityId = viewModel.communityId,
        postId = postId
    ).onFailure { error ->
        d_2.a.b(error)
        // A cancellation is not surfaced to the screen; any other failure joins the errors queue.
        if (error !is CancellationException) {
            viewModel.uiState.update {
                it.copy(errors = it.errors + error)
            }
        }
    }

    // The detail event is sent even on failure, then pointing at the first post.
    val index = result.getOrDefault(0)
    // For example, a failed look-up still queues the event with selectedPostIndex 0.
    viewModel.uiState.update {
        it.copy(
            events = it.events + NavigateToTalraRelDetail(
                communityId = viewModel.communityId,
                postId = postId,
                selectedPostIndex = index,
                selectedPostImageIndex = imageIndex
            )
        )
    }
}

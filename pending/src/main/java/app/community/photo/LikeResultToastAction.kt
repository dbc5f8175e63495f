/*
 * Consumes the oldest queued LikeResult event. A user-info event passes its userId and communityId
 * to onLikeClick, and every other event shows its matching toast. In every case the handler then
 * calls dismissError on the view model.
 */
package app.community.photo

import android.content.Context
import androidx.compose.runtime.MutableState
import kr.landebex.solroro.R
import toast.showFormattedToast

suspend fun LikeResultToastAction(
    onLikeClick: (userId: String, communityId: String) -> Unit,
    viewModel: CommunityTalraRelDetailViewModel,
    context: Context,
    uiState: MutableState<CommunityTalraRelDetailUiState>
) {
    // Only the head of the events list is read, so the list must not be empty when this runs,
    // because first() throws on an empty list.
    when (val event = uiState.value.events.first()) {
        is ShowUserInfo -> {
            onLikeClick(event.userId, event.communityId)
            viewModel.dismissError()
        }

        CannotLikeOwnPost -> {
            showFormattedToast(context, R.string.you_cannot_like_your_own_post)
            viewModel.dismissError()
        }

        ImageSaved -> {
            showFormattedToast(context, R.string.image_saved)
            viewModel.dismissError()
        }

        ImageSaveFailed -> {
            showFormattedToast(context, R.string.image_save_failed)
            viewModel.dismissError()
        }
    }
}

package app.community5

import android.content.Context
import compose.runtime.internal.w0_2
import kr.landebex.solroro.R

// Reacts to the pending event in the UI state, then dismisses it.
internal suspend fun handlePostDeleteResult(
    onNavigate: (String, String) -> Unit,
    viewModel: CommunityMyActivityViewModel,
    context: Context,
    postState: w0_2<CommunityMyActivityUiState>
) {
    // first() throws NoSuchElementException on an empty events list, so call this only while an
    // event is pending.
    val event = postState.value.events.first()
    when (event) {
        is NavigateToPost -> {
            // onNavigate takes both ids as plain strings, so community id must come before post
            // id.
            onNavigate(event.communityId, event.postId)
            viewModel.dismissFirstEvent()
        }

        PostDeleteEvent.PostDeleteDone -> {
            context.showFormattedToast(R.string.popup_delete_post_done)
            viewModel.dismissFirstEvent()
        }

        PostDeleteEvent.CommentDeleted -> {
            context.showFormattedToast(R.string.comment_deleted)
            viewModel.dismissFirstEvent()
        }
    }
}

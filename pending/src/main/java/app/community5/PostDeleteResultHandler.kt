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
    // last() throws NoSuchElementException on an empty events list, so call this only while an
    // event is pending.
    val last = postState.value.events.last()
    when (last) {
        is NavigateToPost -> {
            // onNavigate takes both ids as plain strings, so community id must come before post
            // id.
            onNavigate(last.communityId, last.postId)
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

/*
 * Runs one pending UI event from the post-detail state each time it is invoked. It reads the head
 * of `stateFlow.value.events`, performs that event's side effect (a callback, a `navigator` call,
 * a toast, or several of these), and then calls `pagingHost.consumeEvent()`. Every non-null branch
 * ends with `consumeEvent()`, so the next invocation sees the following event. An empty event list
 * reaches the `null` branch and throws.
 */
package app.chat

import android.content.Context
import androidx.compose.runtime.MutableState
import app.community.join.CommunityJoinViewModel
import community.Grade
import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.R
import app.user.ProfileUtils

internal class PostActionSuspendLambda(
    private val onItemSelected: (communityUid: String, categoryUid: String) -> Unit,
    private val pagingHost: ModerationViewModel,
    private val navigator: CommunityJoinViewModel,
    private val context: Context,
    private val onDeleted: () -> Unit,
    private val onAction: (articleUid: String, fromScreen: String, grade: Grade) -> Unit,
    private val stateFlow: MutableState<CommunityPostDetailUiState>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the first event is handled per call; later events wait for the next invocation
        // after `consumeEvent()` removes this one.
        when (val action = stateFlow.value.events.firstOrNull()) {
            is LowStorageHandler ->
                action.run {
                    // `run` makes the event the receiver, so `communityUid` and `categoryUid` are
                    // read from the event object itself, not from the UI state.
                    onItemSelected(communityUid, categoryUid)
                    pagingHost.consumeEvent()
                }

            PrimaryNavigationEvent -> {
                navigator.onPrimaryEvent()
                pagingHost.consumeEvent()
            }

            SecondaryNavigationEvent -> {
                navigator.onSecondaryEvent()
                pagingHost.consumeEvent()
            }

            CategoryMoved -> {
                ProfileUtils.showToast(context, R.string.moved_category)
                pagingHost.consumeEvent()
            }

            PostDeleted -> {
                ProfileUtils.showToast(context, R.string.popup_delete_post_done)
                // The toast is shown before `onDeleted()`, so it is already queued when the caller
                // reacts to the deletion.
                onDeleted()
                pagingHost.consumeEvent()
            }

            CommunityUpdateClick -> {
                // This shares `onDeleted()` with `PostDeleted` but shows no toast.
                onDeleted()
                pagingHost.consumeEvent()
            }

            OwnPostLikeRejected -> {
                ProfileUtils.showToast(context, R.string.you_cannot_like_your_own_post)
                pagingHost.consumeEvent()
            }

            CommentDeleted -> {
                ProfileUtils.showToast(context, R.string.comment_deleted)
                pagingHost.consumeEvent()
            }

            PageLauncherBridge -> {
                // All three arguments are read from the current state when the event is
                // dispatched, not from the event object.
                onAction(stateFlow.value.articleUid, stateFlow.value.fromScreen, stateFlow.value.grade)
                pagingHost.consumeEvent()
            }

            // Reached when `events` is empty.
            null -> throw NoWhenBranchMatchedException()
        }
    }
}

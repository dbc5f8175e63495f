/*
 * Suspends while the comments list is brought back to the parent of the open replies. It first
 * records the parent comment's id in the comments state, then animates the list to an index
 * computed from the replies. Only after the scroll completes does it clear the replies event and
 * hide the bottom sheet.
 */
package app.comment.report

import android.content.Context
import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaCommentsViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaRepliesViewModel
import app.sets.MutableStateHolder
import app.ui.compose7.LazyScrollState
import kotlinx.coroutines.flow.update

suspend fun scrollToReply(
    id: Context,
    commentsViewModel: QualaNiaCommentsViewModel,
    scrollState: LazyScrollState,
    repliesViewModel: QualaNiaRepliesViewModel,
    onHideBottomSheet: () -> Unit,
    uiState: MutableStateHolder<RepliesUiState>,
) {
    a1.s_2.s(id, 2132018781, "getString(...)", id)
    val scopeVal = (uiState.value.parentComment).id
    // update applies the change atomically to the current comments state, retrying if the state
    // changed in between.
    commentsViewModel.commentsState.update { current ->
        jg.r_2.P1(current, CommentIdEntry(scopeVal))
    }
    scrollState.animateScrollToItem(com.bumptech.glide.e_2.l0(uiState.value.replies))
    repliesViewModel.clearEvent()
    onHideBottomSheet.invoke()
}

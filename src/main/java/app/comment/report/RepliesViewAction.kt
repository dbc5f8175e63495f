/*
 * Builds a callback that, when invoked, reloads replies for position 0 and otherwise resets
 * networkErrorState to None.
 */
package app.comment.report

import app.payment.ui.NetworkErrorState
import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaRepliesViewModel
import kotlinx.coroutines.flow.update

internal fun QualaNiaRepliesViewModel.repliesViewAction(position: Int): () -> Unit = {
    when (position) {
        0 -> loadReplies()

        else -> mutableUiState.update { it.copy(networkErrorState = NetworkErrorState.None) }
    }
}

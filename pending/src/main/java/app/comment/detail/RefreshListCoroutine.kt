package app.comment.detail

import kotlinx.coroutines.flow.update

internal suspend fun CommentViewModel.refreshList() {
    state.update {
        it.copy(
            isLoading = true,
        )
    }

    dataSource.fetchVotesByDay(voteId, candidateId).fold(
        onSuccess = { list ->
            state.update {
                it.copy(
                    replies = list
                )
            }
        },
        onFailure = { handleError(it) }
    )
    // Cleared after both the success and failure paths so loading does not stick.
    state.update { it.copy(isLoading = false) }
}

package app.friendlist

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Starts a fresh search with an empty cursor and replaces the results.
 */
suspend fun FriendListViewModel.searchKeyword(keyword: String, limit: Int) {
    fetchFriends(keyword, limit, "").apply {
        // A search that a newer one cancelled ends here, leaving the results, the error and isLoading alone.
        currentCoroutineContext().ensureActive()
        exceptionOrNull()?.let { reportError(it) }
        onSuccess { list ->
            mutableResults.postValue(ArrayList(list))
            // The posted list is not the value yet: the cursor comes from the page itself.
            currentKeyword = list.lastOrNull()?.cursor ?: ""
        }
    }
}

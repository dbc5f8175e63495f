package app.friendlist

/**
 * Starts a fresh search with an empty cursor and replaces the results.
 */
suspend fun FriendListViewModel.searchKeyword(keyword: String, limit: Int) {
    fetchFriends(keyword, limit, "").apply {
        exceptionOrNull()?.let { reportError(it) }
        onSuccess { list ->
            mutableResults.postValue(ArrayList(list))
            mutableResults.value?.apply {
                currentKeyword = lastOrNull()?.cursor ?: ""
            }
        }
    }
}

package app.friendlist

/** Fetches the next page for the current keyword and appends it to the results. */
suspend fun FriendListViewModel.searchFriends() {
    // An empty keyword clears the results without fetching; a null keyword throws here.
    if (mutableKeyword.value!!.isEmpty()) {
        mutableResults.value = ArrayList()
        return
    }
    // currentKeyword is passed as the cursor, so this page continues after the last loaded friend.
    fetchFriends(mutableKeyword.value!!, 20, currentKeyword).apply {
        exceptionOrNull()?.let { reportError(it) }
        onSuccess { friends ->
            val current = mutableResults.value
            current?.addAll(friends)
            mutableResults.postValue(current)
            mutableResults.value?.apply {
                currentKeyword = lastOrNull()?.cursor ?: ""
            }
        }
    }
}

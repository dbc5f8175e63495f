/*
 * Loads a channel page in the given sort order, posts it, stores its community list, then
 * refreshes firstMemberName.
 */
package app.channel

internal suspend fun ChannelInfoViewModel.doChannelLoad(sort: Int) {
    val response = api.fetchPage(channelId, sort)
    response.onFailure {
        reportError(it)
    }.onSuccess {
        pendingAction.postValue(it)
        members.value = it.communityList
        ChannelInfoViewModel.updateFirstMemberName(this)
    }
}

/*
 * Fetches five items keyed by firstMemberName, places them ahead of membersLive's current list,
 * which must not be null, then refreshes that key.
 */
package app.channel

internal suspend fun ChannelInfoViewModel.loadMoreMembers() {
    val response = api.searchItems(channelId, 5, firstMemberName)
    response.onFailure {
        reportError(it)
    }.onSuccess {
        members.value = it + membersLive.value!!
        ChannelInfoViewModel.updateFirstMemberName(this)
    }
}

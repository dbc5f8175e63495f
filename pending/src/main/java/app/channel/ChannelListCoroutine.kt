package app.channel

internal suspend fun ChannelInfoViewModel.loadMoreMembers() {
    val response = api.searchItems(id = channelId, value = 5, name = firstMemberName)
    response.onFailure {
        reportError(error = it)
    }.onSuccess {
        // New items go in front, and membersLive must hold a value or this throws.
        members.value = it + membersLive.value!!
        ChannelInfoViewModel.onMembersUpdated(self = this)
    }
}

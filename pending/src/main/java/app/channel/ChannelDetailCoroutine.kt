package app.channel

internal suspend fun ChannelInfoViewModel.doChannelLoad(sort: Int) {
    val response = api.fetchPage(id = channelId, value = sort)
    response.onFailure {
        reportError(error = it)
    }.onSuccess {
        pendingAction.postValue(it)
        // This replaces the member list, whereas loadMoreMembers prepends to it.
        members.value = it.communityList
        ChannelInfoViewModel.onMembersUpdated(self = this)
    }
}

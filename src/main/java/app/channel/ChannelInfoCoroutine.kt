/*
 * Fetches channel info, posts it to notice, and sets isRefreshing to true only when the org type
 * is Member.
 */
package app.channel

import app.community2.AuthorType

internal suspend fun ChannelInfoViewModel.doInfoQuery() {
    val response = api.fetchChannel(channelId)
    response.onFailure {
        reportError(it)
    }.onSuccess {
        notice.postValue(it)
        isRefreshing = it.celebChannelInfo.orgType == AuthorType.Member
    }
}

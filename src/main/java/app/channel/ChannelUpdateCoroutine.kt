/*
 * After a successful status fetch, marks the cached channel info as liked today, adds one to its
 * total likes, stores it back in notice, then runs action.
 */
package app.channel

import app.community2.LikeSummary

internal suspend fun ChannelInfoViewModel.channelUpdate(action: () -> Unit) {
    val response = api.fetchStatus(channelId)
    response.onFailure {
        reportError(it)
    }.onSuccess {
        val previous = notice.value
        previous?.celebChannelInfo?.apply {
            likeToday = LikeSummary.True
            totalLikeCount += 1
        }
        notice.value = previous
        action()
    }
}

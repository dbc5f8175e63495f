/*
 * Fetches channel detail and posts the result to errorMessage, reporting any failure.
 */
package app.channel

internal suspend fun ChannelInfoViewModel.doLoadDetail() {
    val response = api.fetchDetail(channelId)
    response.onFailure {
        reportError(it)
    }.onSuccess {
        errorMessage.postValue(it)
    }
}

package app.channel

internal suspend fun ChannelInfoViewModel.doLoadDetail() {
    val response = api.fetchDetail(id = channelId)
    response.onFailure {
        reportError(error = it)
    }.onSuccess {
        // postValue lets this run off the main thread, and observers get it later.
        errorMessage.postValue(it)
    }
}

package app.channel

internal suspend fun ChannelInfoViewModel.doRequest(action: () -> Unit, onError: (errorMessage: String) -> Unit) {
    val response = tokenApi.executeToken()
    response.onFailure {
        reportError(error = it)
    }.onSuccess {
        // A successful call with result false skips action and passes reason to onError.
        if (it.result) {
            action()
        } else {
            onError(it.reason)
        }
    }
}

package url

import app.api3.ApiConfig

/** The server of the build's flavour (ApiConfig.baseUrl). */
class BaseUrlProvider : UrlProvider {
    override suspend fun load(): String = ApiConfig.baseUrl

    suspend fun getBaseUrl(): String = load()
}

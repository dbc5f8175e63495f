package url

/** The base URL of a server the Ktor clients call, loaded anew for each request. */
interface UrlProvider {
    suspend fun load(): String
}

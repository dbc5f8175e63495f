/*
 * Runs UserServerApi and FavoriteApi over one OkHttp client configured by HttpClientConfigurator,
 * against a Server started for each test instance. Server discovery takes its target from system
 * properties, so the first test sets them before calling. The news test puts an Article straight
 * into the store and reads it back through the API, then asks for an id it never added.
 */
package app.api3

import app.api.FavoriteApi
import app.device.HttpClientConfigurator
import app.error.NotFound
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import network3.NetworkServerUrl
import network3.ServerType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import server.Article
import server.Server
import java.time.Instant
import url.UrlProvider

/** The app's Ktor clients, on the client the program configures, against the backend replacement. */
class UserServerApiTest {
    private val server = Server().apply { start() }
    private val client = HttpClient(OkHttp) { HttpClientConfigurator(Json { ignoreUnknownKeys = true }, 0).invoke(this) }

    @After
    fun close() {
        client.close()
        server.stop()
    }

    @Test
    fun serversComeTypedFromTheConfiguredServer() = runBlocking {
        // These JVM-wide properties point UserServerApi at this server.
        System.setProperty("solroro.flavor", "dev")
        System.setProperty("solroro.server", server.baseUrl)
        val info = UserServerApi(client).getServers()
        val country = server.store.countries.first()
        assertEquals(country.id.toInt(), info.countryId)
        assertEquals(country.code, info.serverRegion)
        val urls = info.serverUrls.map { it as NetworkServerUrl }
        assertEquals(server.baseUrl, urls.single { it.type == ServerType.Vote }.url)
        // Every ServerType value must appear in the returned list, and the Vote entry above must
        // point at this server.
        assertEquals(ServerType.entries.toSet(), urls.map { it.type }.toSet())
    }

    @Test
    fun aNewsItemIsReadAndAMissingOneIsTheAppsNotFound() = runBlocking {
        // id, content and time are checked below; the time must come back as the same epoch
        // milliseconds.
        val article = Article(server.store.newId(), 0, "Comeback", "New album out", Instant.parse("2026-12-01T09:00:00Z"), 1)
        server.store.news += article
        val api = FavoriteApi(object : UrlProvider { override suspend fun load() = server.baseUrl }, client)
        val detail = api.fetchItemDetail(article.id.toString())
        assertEquals(article.id.toInt(), detail.id)
        assertEquals("New album out", detail.content)
        assertEquals(article.time.toEpochMilli(), detail.publishTime.toEpochMilliseconds())
        try {
            api.fetchItemDetail("987654")
            fail("a missing news item must fail")
        } catch (e: NotFound) {
            // The error must be the shared NotFound.instance itself, so identity is checked with
            // assertSame.
            assertSame(NotFound.instance, e)
        }
    }
}

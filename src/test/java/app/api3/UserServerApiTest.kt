package app.api3

import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.InetAddress
import java.net.InetSocketAddress

/** A Ktor client of the app, on the non-live server setting, against a loopback server. */
class UserServerApiTest {
    @Test
    fun serversComeFromTheConfiguredServer() = runBlocking {
        val requests = mutableListOf<String>()
        val bodies = ArrayDeque(listOf(
            """{"data":{"countryId":82,"countryCode":"KR","servers":["http://127.0.0.1:7072"],"region":"kr","x":0},"path":"/v1/users/servers"}""",
            """{"path":"/v1/users/servers"}"""))
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            requests += exchange.requestMethod + " " + exchange.requestURI
            val bytes = bodies.removeFirst().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            System.setProperty("solroro.flavor", "dev")
            System.setProperty("solroro.server", "http://127.0.0.1:" + server.address.port)
            val client = HttpClient(OkHttp) { install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) } }
            val api = UserServerApi(client)

            val info = api.getServers()
            assertEquals(listOf("GET /v1/users/servers"), requests)
            assertEquals(82, info.countryId)
            assertEquals("KR", info.countryCode)
            assertEquals(listOf("http://127.0.0.1:7072"), info.serverUrls)
            assertEquals("kr", info.serverRegion)
            // No data in the envelope: the default info, not an error.
            assertEquals(-1, api.getServers().countryId)
        } finally {
            server.stop(0)
        }
    }
}

package app.punch

import app.device.HttpClientConfigurator
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import kotlinx.serialization.json.Json
import kr.landebex.solroro.AppStart
import renmenix.flow.ProjectsNetworkDataSource
import renmenix.flow.ProjectsNetworkDataSourceImpl
import renmenix.flow.PunchNetworkDataSource
import renmenix.flow.PunchNetworkDataSourceImpl
import server.Server
import url.UrlProvider

/**
 * The crowdfunding screens' view models have no place in the Hilt program (only the Koin graph
 * builds them), so their tests build them as that graph does: over the app's punch Ktor clients,
 * sending to stubs/server as a new user.
 */
class PunchKit {
    val server = Server().apply { start() }
    val user = AppStart.newUser(server, "punch-kit-token", "Backer", "PK1")
    private val client = HttpClient(OkHttp) {
        HttpClientConfigurator(Json { ignoreUnknownKeys = true }, 0).invoke(this)
        defaultRequest { headers.append("Authorization", user.token) }
    }
    private val urls = object : UrlProvider { override suspend fun load() = server.baseUrl }
    val punch: PunchNetworkDataSource = PunchNetworkDataSourceImpl(urls, client)
    val projects: ProjectsNetworkDataSource = ProjectsNetworkDataSourceImpl(urls, client)
    val punchRepository = PunchRepository(punch)

    fun close() {
        client.close()
        server.stop()
    }
}

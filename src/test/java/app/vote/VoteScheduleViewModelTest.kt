/*
 * Runs VoteScheduleViewModel against a local Server, with a user created for this test instance.
 * Its Ktor OkHttp client sends that user's token on every request, and the repository resolves the
 * server's base URL for each call. The test shows ScheduleScreen, taps the second open schedule's
 * tab and waits for that tab's body to load. The client and the server are closed after each test.
 */
package app.vote

import android.app.Application
import app.device.HttpClientConfigurator
import app.pagecache.VoteRepository
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import kotlinx.serialization.json.Json
import kr.landebex.solroro.AppStart
import app.community.util.ScheduleScreen
import network.api.ApiRepository
import network.api.QuizRemoteSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Server
import url.UrlProvider

/** The vote schedules' view model (the other version's schedule screen) against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VoteScheduleViewModelTest {
    /**
     * start() runs at construction, so each test instance gets its own running server, which
     * close() stops.
     */
    private val server = Server().apply { start() }
    private val user = AppStart.newUser(server, "schedule-token", "Planner", "S1")
    private val client = HttpClient(OkHttp) {
        HttpClientConfigurator(Json { ignoreUnknownKeys = true }, 0).invoke(this)
        // defaultRequest adds the user's token as the Authorization header to every request this
        // client sends.
        defaultRequest { headers.append("Authorization", user.token) }
    }

    @After
    fun close() {
        client.close()
        server.stop()
    }

    /**
     * Both remote sources share the one client and an anonymous UrlProvider that always returns
     * this server's baseUrl.
     */
    private fun repository() = object : UrlProvider { override suspend fun load() = server.baseUrl }.let { VoteRepository(ApiRepository(it, client), QuizRemoteSource(it, client)) }

    /** The screen (ScheduleScreen) shows a tab per schedule from the server; the one tapped gets its body. */
    @Test
    fun theScreenLoadsTheTappedSchedule() {
        val vm = VoteScheduleViewModel(repository())
        val activity = AppStart.show { ScheduleScreen(viewModel = vm, onNavigationClick = {}, handleError = {}) }
        val open = server.store.votes.filter { it.state != 2 }
        AppStart.shows(activity, open[1].title)
        AppStart.tapText(activity.window.decorView, open[1].title)
        // The body loads asynchronously after the tap, so the test waits until schedule 1's
        // htmlData is non-empty before checking that it contains the title.
        assertTrue(AppStart.await { vm.uiState.value.schedules[1].htmlData.isNotEmpty() })
        assertTrue(open[1].title in vm.uiState.value.schedules[1].htmlData)
        assertEquals(open.map { it.title }, vm.uiState.value.schedules.map { it.title })
        assertEquals(emptyList<Any?>(), vm.uiState.value.errors)
    }
}

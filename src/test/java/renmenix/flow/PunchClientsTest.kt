/*
 * Drives the punch network data sources (projects, artist search, notices and inquiry categories)
 * over real HTTP against an in-process Server with seeded data. Each test instance builds one
 * Server and one OkHttp-backed Ktor client. Through defaultRequest, the client sends the new
 * user's token on every request. A UrlProvider hands the data sources the server's base URL each
 * time they load it. Each test calls the data source methods in order and checks the answers
 * against the server's store or against later reads from the same source; close() releases the
 * client and then stops the server.
 */
package renmenix.flow

import android.app.Application
import app.device.HttpClientConfigurator
import app.error.Conflict
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kr.landebex.solroro.AppStart
import network.punch.model.FilterState
import network.punch.model.NoticeCategory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.Server
import server.inquiryCategories
import url.UrlProvider

/** The punch Ktor clients, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PunchClientsTest {
    /**
     * The server starts while this field is built, so it is already listening when the user and
     * base URL below are read. JUnit builds a new instance for each test, so each test gets its
     * own server.
     */
    private val server = Server().apply { start() }
    /**
     * Registers a user on this server. Its token becomes the Authorization header that every
     * request below carries.
     */
    private val user = AppStart.newUser(server, "punch-token", "Backer", "B1")
    private val client = HttpClient(OkHttp) {
        // Uses the same configurator as the app, with a JSON reader that skips fields the models
        // do not declare.
        HttpClientConfigurator(Json { ignoreUnknownKeys = true }, 0).invoke(this)
        defaultRequest { headers.append("Authorization", user.token) }
    }
    /**
     * Answers every load with the running server's base URL, so each data source builds its
     * requests against this server.
     */
    private val urls = object : UrlProvider { override suspend fun load() = server.baseUrl }

    @After
    fun close() {
        client.close()
        server.stop()
    }

    /** Notify-me on a waiting project shows on its detail, and a second one is the app's conflict. */
    @Test
    fun aWaitingProjectTakesOneNotifyMe() = runBlocking {
        val projects = ProjectsNetworkDataSourceImpl(urls, client)
        // single() fails the test unless the Waiting filter returns exactly one project, so the
        // seeded data must hold exactly one waiting project.
        val waiting = projects.getOrders(FilterState.Waiting, "", 20, "").single()
        val id = waiting.id.toString()

        projects.createOrderEvent(id)
        assertTrue(projects.getProject(id).notificationInfo.isNotificationOn)
        // A repeated notify-me must come back as the app's Conflict exception. Any other exception
        // escapes and fails the test, and no exception at all reaches fail().
        try {
            projects.createOrderEvent(id)
            fail("a second notify-me was taken")
        } catch (e: Conflict) {
        }
        projects.deleteOrderEvent(id)
        // After the delete, the detail must count zero subscribers. This holds only if this user's
        // notify-me was the only one.
        assertEquals(0L, projects.getProject(id).notificationInfo.userCount)
    }

    /** The artist search sends its keyword and pages on by the cursor it was handed. */
    @Test
    fun theArtistSearchPagesByCursor() = runBlocking {
        val punch = PunchNetworkDataSourceImpl(urls, client)
        val first = punch.searchCelebs("nova", 1, null).single()
        // The second call passes back the first result's cursor with a page size of 1, so each
        // page holds one artist. The keyword must therefore match at least two artists.
        val second = punch.searchCelebs("nova", 1, first.cursor).single()

        assertEquals(listOf("Jiho", "Minjun"), listOf(first.name, second.name))
        // A keyword that matches nothing yields an empty list, not an error.
        assertEquals(emptyList<Any>(), punch.searchCelebs("solar", 20, null))
    }

    /** The notices home holds the opened projects' notices; the list filters by keyword and category; a detail has its text. */
    @Test
    fun projectNoticesFilterByKeywordAndCategory() = runBlocking {
        val notices = PunchNoticesNetworkDataSourceImpl(urls, client)
        // The projects the store holds with state 1 are the ones the notices home is expected to
        // list.
        val opened = server.store.projects.filter { it.state == 1 }

        assertEquals(opened.map { it.id }.toSet(), notices.fetchHome().map { it.id }.toSet())
        // Filters by the first opened project's artist name. single() requires exactly one
        // Notice-category notice for that artist, and its id feeds the detail call below.
        val one = notices.fetchNotices(opened.first().artist.name, NoticeCategory.Notice, 20, "").single()
        assertEquals(emptyList<Any>(), notices.fetchNotices(opened.first().artist.name, NoticeCategory.Update, 20, ""))
        // The detail text must begin with the artist name, which ties it to the notice found
        // above.
        assertTrue(notices.fetchNoticeDetail(one.id.toString()).content.startsWith(opened.first().artist.name))
    }

    @Test
    fun inquiryCategoriesComeFromTheServer() = runBlocking {
        // Built from the Robolectric application and the IO dispatcher, together with the same URL
        // provider and client.
        val inquiries = ZenviRexNetworkDataSourceImpl(RuntimeEnvironment.getApplication(), Dispatchers.IO, urls, client)
        // Compares names in order: each pair in the server's inquiryCategories holds the category
        // name as its second element.
        assertEquals(inquiryCategories.map { it.second }, inquiries.fetchCategories().map { it.name })
    }
}

package app.api2

import android.app.Application
import app.device.HttpClientConfigurator
import app.error.Conflict
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import network.community.model.NetworkCommunityAttendanceMoodType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.Server
import server.User
import url.UrlProvider
import java.time.Instant

/** The Ktor community client, its request chains read back as Ktor calls, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunityApi2Test {
    private val server = Server().apply { start() }
    private val user = User(server.store.newId(), "attend-token", "Early", "E1", server.store.countries.first().id)
        .also { server.store.usersByToken[it.token] = it }
    private val client = HttpClient(OkHttp) {
        HttpClientConfigurator(Json { ignoreUnknownKeys = true }, 0).invoke(this)
        // The signed-in user's token, as the app's request handler adds it.
        defaultRequest { headers.append("Authorization", user.token) }
    }

    @After
    fun close() {
        client.close()
        server.stop()
    }

    @Test
    fun anAttendanceCountsOnceADayAndASecondIsTheAppsConflict() = runBlocking {
        val community = server.store.communities.values.first()
        community.members[user.id] = Instant.now()
        val api = CommunityApi2(RuntimeEnvironment.getApplication(), Dispatchers.IO,
            object : UrlProvider { override suspend fun load() = server.baseUrl }, client)
        val id = community.id.toString()
        val before = api.getAttendance(id, 20, "").totalCount

        api.attendCommunity(id, NetworkCommunityAttendanceMoodType.Positive)
        assertEquals(before + 1, api.getAttendance(id, 20, "").totalCount)
        try {
            api.attendCommunity(id, NetworkCommunityAttendanceMoodType.Positive)
            fail("a second attendance on one day was taken")
        } catch (e: Conflict) {
        }
    }
}

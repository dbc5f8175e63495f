/*
 * Runs CommunityApi2 against a Server started for each test instance. It uses an OkHttp Ktor
 * client configured by HttpClientConfigurator, with the user's token added as the Authorization
 * header. Tests put users into a community's members straight in the store, call the API, then
 * check the store or the API's own counts. Refusals surface as the app's Conflict and NotFound
 * exceptions, which the tests catch to pass.
 */
package app.api2

import android.app.Application
import app.device.HttpClientConfigurator
import app.error.Conflict
import app.error.NotFound
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kr.landebex.solroro.AppStart
import network.community.model.NetworkCommunityAttendanceMoodType
import network.community.model.NetworkCommunityInvitationStatusFilterType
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
    private val user = AppStart.newUser(server, "attend-token", "Early", "E1")
    /**
     * This client belongs to user and is closed in close.
     */
    private val client = client(user)

    private fun client(user: User) = HttpClient(OkHttp) {
        HttpClientConfigurator(Json { ignoreUnknownKeys = true }, 0).invoke(this)
        // The signed-in user's token, as the app's request handler adds it.
        defaultRequest { headers.append("Authorization", user.token) }
    }

    /**
     * Each call builds a new CommunityApi2, so several may share one client, as the inviter's
     * calls do below.
     */
    private fun api(client: HttpClient) = CommunityApi2(RuntimeEnvironment.getApplication(), Dispatchers.IO,
        object : UrlProvider { override suspend fun load() = server.baseUrl }, client)

    @After
    fun close() {
        client.close()
        server.stop()
    }

    @Test
    fun anAttendanceCountsOnceADayAndASecondIsTheAppsConflict() = runBlocking {
        val community = server.store.communities.values.first()
        // Membership is written straight into the store, keyed by user id with the join time as
        // value.
        community.members[user.id] = Instant.now()
        val api = api(client)
        val id = community.id.toString()
        // Later counts are compared against this starting total, so attendances already in the
        // store do not matter.
        val before = api.getAttendance(id, 20, "").totalCount

        api.attendCommunity(id, NetworkCommunityAttendanceMoodType.Positive)
        // One attendance raises totalCount by exactly one.
        assertEquals(before + 1, api.getAttendance(id, 20, "").totalCount)
        try {
            // The second call on the same day must throw Conflict. Any other exception fails the
            // test, and a normal return reaches fail.
            api.attendCommunity(id, NetworkCommunityAttendanceMoodType.Positive)
            fail("a second attendance on one day was taken")
        } catch (e: Conflict) {
        }
    }

    /** A member's invitation is answered by the invited user alone, and approving it makes them a member. */
    @Test
    fun anInvitedUserJoinsByApprovingTheirInvitation() = runBlocking {
        val community = server.store.communities.values.first()
        community.members[user.id] = Instant.now()
        val guest = AppStart.newUser(server, "guest-token", "Guest", "G1")
        val guestClient = client(guest)
        val id = community.id.toString()
        // The inviter, a member, invites the guest by id. single then throws unless the guest sees
        // exactly one invitation.
        api(client).inviteUsers(id, listOf(guest.id.toString()))
        val invitation = api(guestClient).getInvites().invitations.single()
        assertEquals(1, api(guestClient).checkInvite().invitationCount)
        try {
            // The inviter's own client answering the guest's invitation must get NotFound.
            api(client).getInvite(id, invitation.id.toString(), NetworkCommunityInvitationStatusFilterType.Approve)
            fail("the inviter answered another user's invitation")
        } catch (e: NotFound) {
        }
        api(guestClient).getInvite(id, invitation.id.toString(), NetworkCommunityInvitationStatusFilterType.Approve)
        // The guest's approval adds them to the community's members in the store and clears their
        // pending count.
        assertEquals(true, guest.id in community.members)
        assertEquals(0, api(guestClient).checkInvite().invitationCount)
        // Only the guest's client is closed here; the inviter's is closed in close.
        guestClient.close()
    }
}

/*
 * Runs the community paging sources through CommunityApi2 against a Server started here, using a
 * Ktor client that sends a newly made user's token. The tests cover three things: a member search
 * that pages on from the last member shown and reports its total once, a refused load that becomes
 * a LoadResult.Error, and toUiError's mapping of domain errors to the app's error types. The
 * @Config puts a plain Application in place of the app's own application class.
 */
package app.paging

import android.app.Application
import androidx.paging.PagingSource
import app.api2.CommunityApi2
import app.device.HttpClientConfigurator
import app.error.BanWord
import app.error.Exceed
import app.error.Locked
import app.error.Wait
import app.error2.ContentState
import app.error2.Forbidden
import app.error2.OtherFieldState
import app.error2.UnexpectedError
import app.event.ui.toUiError
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.serialization.json.Json
import kr.landebex.solroro.AppStart
import network.community.model.MemberFilterType
import network.community.model.NetworkCommunityMemberItemSerializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.Server
import server.User
import url.UrlProvider
import java.time.Instant
import kotlin.time.Duration.Companion.seconds
import app.error2.Exceed as ExceedError
import app.error2.Wait as WaitError

/** The community paging sources against the backend replacement, and the app's error type they report. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PagingSourceTest {
    /**
     * Started when the class is built, and stopped in close after each test.
     */
    private val server = Server().apply { start() }
    /**
     * A new user with this token; the Authorization header below sends it.
     */
    private val user = AppStart.newUser(server, "paging-token", "Pager", "P1")
    private val client = HttpClient(OkHttp) {
        HttpClientConfigurator(Json { ignoreUnknownKeys = true }, 0).invoke(this)
        defaultRequest { headers.append("Authorization", user.token) }
    }
    private val api = CommunityApi2(RuntimeEnvironment.getApplication(), Dispatchers.IO,
        object : UrlProvider { override suspend fun load() = server.baseUrl }, client)
    /**
     * first throws if the store holds no community.
     */
    private val community = server.store.communities.values.first()

    @After
    fun close() {
        client.close()
        server.stop()
    }

    /**
     * Every load is a Refresh with the given key and a load size of 2, so each page holds at most
     * two members, with placeholders off.
     */
    private fun refresh(key: String?) = PagingSource.LoadParams.Refresh(key, 2, false)

    @Test
    fun memberSearchPagesOnFromTheLastMemberAndReportsTheCountOnce() = runBlocking {
        val names = listOf("Ana", "Anbo", "Anchi", "Dami")
        // Ana, Anbo and Anchi contain "an" when case is ignored and Dami does not, so three
        // members match.
        for (name in names) {
            val member = User(server.store.newId(), "t-$name", name, name, user.countryId)
            server.store.usersByToken[member.token] = member
            community.members[member.id] = Instant.now()
        }
        val counts = ArrayList<Long>()
        // The last lambda records each total the source reports.
        val source = CommunitySearchPagingSource(api, community.id.toString(), "an", MemberFilterType.Member) { counts += it }

        val first = source.load(refresh(null)) as PagingSource.LoadResult.Page
        assertEquals(listOf("Ana", "Anbo"), first.data.map { it.nickName })
        // The first page's nextKey starts after Anbo, the last member shown, which leaves only
        // Anchi.
        val second = source.load(refresh(first.nextKey)) as PagingSource.LoadResult.Page
        assertEquals(listOf("Anchi"), second.data.map { it.nickName })
        val end = source.load(refresh(second.nextKey)) as PagingSource.LoadResult.Page
        assertEquals(emptyList<Any>(), end.data)
        // A load past the last match returns an empty page with a null nextKey, which ends paging.
        assertNull(end.nextKey)
        // Three loads but one entry, 3: the total is reported once, not once per page.
        assertEquals(listOf(3L), counts)
    }

    /** A member's vote count (galnenorCount) reaches the app as the member's voteCount. */
    @Test
    fun aMembersVoteCountIsKept() {
        // Only memberId and galnenorCount are present, so decoding succeeds only if every other
        // field has a default.
        val member = Json.decodeFromString(NetworkCommunityMemberItemSerializer, """{"memberId":7,"galnenorCount":12}""")
        assertEquals(12L, member.voteCount)
    }

    @Test
    fun aServerRefusalReachesThePagerAsTheAppsError() = runBlocking {
        // The invitees of a community the user is not a member of: the server answers 403.
        val result = ItemPagingSource(api, community.id.toString(), "") {}.load(refresh(null))
        // assertSame checks that the page error is the Forbidden instance itself, not a wrapper
        // around it.
        assertSame(Forbidden.INSTANCE, (result as PagingSource.LoadResult.Error).throwable)
    }

    @Test
    fun toUiErrorKeepsWhatTheScreensShow() {
        val now = Clock.System.now()
        // The wait left is the shorter of the server's wait and the time to its end.
        assertEquals(30, (Wait(now + 30.5.seconds, 600, 3).toUiError() as WaitError).remainingSeconds)
        // 300 s left until the end against a wait of 10: the shorter is 10.
        assertEquals(10, (Wait(now + 300.seconds, 10, 3).toUiError() as WaitError).remainingSeconds)
        // Exceed keeps both of its values when it becomes the app's Exceed.
        assertEquals(ExceedError(5, now), Exceed(5, now).toUiError())
        assertSame(ContentState, BanWord("content").toUiError())
        // Which UI state a BanWord becomes depends on its field name: "content" gives ContentState
        // and "nickname" gives OtherFieldState.
        assertSame(OtherFieldState, BanWord("nickname").toUiError())
        // Locked has no matching UI error and becomes UnexpectedError.
        assertSame(UnexpectedError, Locked.instance.toUiError())
    }
}

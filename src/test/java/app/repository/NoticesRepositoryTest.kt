/*
 * Builds NoticesRepository over a UserProfile DataStore and the NoticeApi of a started server,
 * called without a user token. A notice is added to the server's store, and the profile gets one
 * followed artist, so the list can pair each notice with that artist's image from the profile. The
 * test reads one category, then another whose notices have no stored artist, then a detail and a
 * missing id.
 */
package app.repository

import android.app.Application
import androidx.datastore.core.DataStoreFactory
import app.api4.NoticeApi
import app.model2.NoticeCategory
import app.user.ArtistThemeProtoBuilder
import app.user.ProfileBuilder
import app.user.UserProfile
import app.user.UserProfileSerializer
import app.user.UserProfileState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Article
import server.Server
import java.time.Instant

/** The notice list and detail: categories both ways, each notice with its artist's image, a missing notice a failure. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NoticesRepositoryTest {
    @get:Rule val folder = TemporaryFolder()
    private val server = Server().apply { start() }
    /**
     * Cancelled in stop, which ends the DataStore's work before the server stops.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * No token is given here, unlike the repository tests that build their API for a user.
     */
    private val api = AppStart.retrofit(server).create(NoticeApi::class.java)
    private val profile = DataStoreFactory.create(UserProfileSerializer(), scope = scope) { folder.root.resolve("user_profile.pb") }
    // Built as AppComponent.createNoticesRepository builds it.
    private val notices = NoticesRepository(UserProfileState(profile), app.data3.NoticesRepository(api))

    @After
    fun stop() {
        scope.cancel()
        server.stop()
    }

    @Test
    fun aCategoryListsItsNoticesWithTheArtistsImageAndADetailMapsItsCategory() = runBlocking {
        val artist = server.store.artists.first()
        // The profile lists the server's first artist with image artist.png.
        profile.updateData {
            (ProfileBuilder().setId(7).addAllItems(arrayListOf(ArtistThemeProtoBuilder().setId(artist.id).setImageUrl("artist.png").build())).build() as UserProfile)
        }
        // The notice stored with 4 is returned as NoticeCategory.Event in both the list and the
        // detail below.
        val event = Article(server.store.newId(), 4, "Fan meeting", "Sign up in the app.", Instant.now(), artist.id)
        server.store.notices += event

        // Only the notice just added comes back for Event, carrying the profile's image for its
        // artist.
        val events = notices.getNotices("", NoticeCategory.Event, 20, "").getOrThrow()
        assertEquals(listOf(Triple(event.id, NoticeCategory.Event, "artist.png")), events.map { Triple(it.id, it.category, it.themeImageUrl) })
        // A notice of no stored artist has no image.
        assertEquals(setOf(""), notices.getNotices("", NoticeCategory.Guide, 20, "").getOrThrow().map { it.themeImageUrl }.toSet())

        // The detail maps the same category back from the server's answer, along with the content.
        val detail = notices.getNoticeById(event.id).getOrThrow()
        assertEquals(listOf<Any>(NoticeCategory.Event, "Sign up in the app."), listOf(detail.category, detail.content))
        // No notice has id -3, so the Result is a failure and nothing is thrown.
        assertTrue(notices.getNoticeById(-3).isFailure)
    }
}

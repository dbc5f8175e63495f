/*
 * Exercises CommunityRepository against a Server started for each test, with one user whose token
 * signs every request. Two posts are sent through SendMessageWithImages without images, then
 * listed with and without a category. A reply is added and read back, and one post is removed
 * through blockUser. A listing for a community the server lacks must throw NotFound. Results are
 * compared as ordered lists of post ids, so the order of the server's answer matters.
 */
package app.channels

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.channels.api.MessageApi
import app.error.NotFound
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import app.community2.PostCategory
import network.community.model.CommunityPostFilter
import network.community.model.NetworkCommunityPostItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Server

/** A community's posts through the app's repository and its multipart upload, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunityRepositoryTest {
    private val server = Server().apply { start() }
    private val user = AppStart.newUser(server, "fan-token", "Fan", "F1")

    private fun repository(): CommunityRepository {
        val api = AppStart.retrofit(server, user.token).create(MessageApi::class.java)
        // Robolectric supplies the application context that the repository takes alongside
        // Dispatchers.Default.
        return CommunityRepository(ApplicationProvider.getApplicationContext(), Dispatchers.Default, api)
    }

    @After
    fun close() = server.stop()

    @Test
    fun postsAndRepliesAreReadBackAsWrittenAndAnUnknownCommunityIsNotFound() = runBlocking {
        val community = server.store.communities.values.first()
        val repository = repository()
        repository.getCommunityStatus(community.id)
        // Invoking the SendMessageWithImages object with () sends the post and yields it; its id
        // is what the listings are checked against.
        val chat = SendMessageWithImages(emptyList(), repository, community.id, "Stage day", "See you there", "", false, PostCategory.Chat)()
        val other = SendMessageWithImages(emptyList(), repository, community.id, "Hello", "First post", "", false, PostCategory.All)()

        // Each element is cast to NetworkCommunityPostItem, so any other element type fails the
        // test with ClassCastException.
        fun List<Any>.ids() = map { (it as NetworkCommunityPostItem).id }
        // No category reads every post, newest first; a category reads only its own.
        assertEquals(listOf(other.id, chat.id), repository.getCommentList(community.id, CommunityPostFilter.All, "", "", 20, null).ids())
        assertEquals(listOf(chat.id), repository.getCommentList(community.id, CommunityPostFilter.All, "", "", 20, PostCategory.Chat).ids())

        // A reply is read back under its post; a deleted post leaves the list.
        repository.queryCommunity(community.id, chat.id, "Count me in", null, null)
        // updateProfile, given the chat post's id, answers with that post's comments; only the one
        // reply just written is expected.
        assertEquals(listOf("Count me in"), repository.updateProfile(community.id, chat.id, "", 20, false).communityComments.map { it.content })
        // blockUser is given the other post's id. Its answer reads "success", and the listing
        // below then holds the chat post alone.
        assertEquals("success", repository.blockUser(community.id, other.id).result)
        assertEquals(listOf(chat.id), repository.getCommentList(community.id, CommunityPostFilter.All, "", "", 20, null).ids())

        try {
            // The id is taken to be absent from the server's store, which holds the community used
            // above.
            repository.getCommentList(community.id + 1000, CommunityPostFilter.All, "", "", 20, null)
            // Reached only if the listing returned normally. The empty catch below accepts only
            // NotFound; any other exception fails the test.
            fail("an unknown community was answered")
        } catch (e: NotFound) {
        }
    }
}

/*
 * Tests the post-detail view model as the activity's default view-model factory builds it from an
 * argument bundle. Each test seeds an in-process test server's store with a post and its replies,
 * signs in and launches the main activity. It then builds the model through `model`, starts
 * collecting its comments through `comments`, and waits with `AppStart.settle` until the
 * asynchronous loads have filled the values it checks. The first test checks what one load yields.
 * The second checks that replacing or removing a comment reaches both comment sources and the
 * collected list.
 */
package kr.landebex.solroro.feature.community.home.postdetail

import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.community2.CommunityComment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import network.community.model.MemberGrade
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Post
import server.Reply

/** The post screen's view model as Hilt builds it for the screen's arguments, over the server's post. */
@RunWith(RobolectricTestRunner::class)
class CommunityPostsDetailViewModelTest {
    /**
     * JUnit builds a new instance for every test method, so each test gets its own server.
     */
    private val server = AppStart.startServer()

    /**
     * Runs after every test, whether it passed or failed, so no server outlives its test.
     */
    @After
    fun stop() = AppStart.stop(server)

    /**
     * The arguments go into the creation extras under DEFAULT_ARGS_KEY, the key the lifecycle
     * library reads default arguments from. A fresh ViewModelStore makes every call create a new
     * model instead of reusing one cached in the activity's store. `fromHome` is put in the bundle
     * only when given, so a bundle without it can be built too.
     */
    private fun model(activity: MainActivity, communityId: Long, postId: Long, fromHome: Int? = null): CommunityPostsDetailViewModel {
        val args = bundleOf("communityId" to communityId, "postId" to postId)
        if (fromHome != null) args.putInt("fromHome", fromHome)
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, args) }
        return ViewModelProvider.create(ViewModelStore(), activity.defaultViewModelProviderFactory, extras)[CommunityPostsDetailViewModel::class.java]
    }

    /** The screen's collection of the comment list (its flows run on the main looper). */
    private fun comments(activity: MainActivity, model: CommunityPostsDetailViewModel): () -> List<CommunityComment> {
        // Holds the latest emission, and the returned lambda reads it on each call. Callers
        // therefore see whatever the flow delivered last, not a snapshot taken here.
        var seen: List<CommunityComment> = emptyList()
        // Launched on the activity's lifecycle scope, so emissions arrive on the main looper and
        // only advance while `AppStart.settle` runs it.
        activity.lifecycleScope.launch { model.commentsFlow.collect { seen = it } }
        // An empty collector keeps a subscriber on `baseState` for the rest of the test; the first
        // test later reads its value.
        activity.lifecycleScope.launch { model.baseState.collect { } }
        return { seen }
    }

    /**
     * Signing in comes before the launch so the activity starts as the signed-in viewer.
     */
    private fun start(): MainActivity {
        AppStart.signIn(server)
        return AppStart.launch(server).get().also { AppStart.settle(it, 5_000) }
    }

    /**
     * Seeds a post with two images and two top-level replies, only one of them liked. It then
     * reads the community detail, the post through `category`, the images through `events` and the
     * collected comments.
     */
    @Test
    fun theScreensModelLoadsTheCommunityThePostItsImagesAndItsCommentsBestFirst() {
        val activity = start()
        val store = server.store
        val community = store.communities.values.first()
        val writer = store.usersByToken.values.first()
        // The image URLs are listed out of alphabetical order, so the later assertion shows the
        // server's order is kept rather than sorted.
        val post = Post(store.newId(), community, writer, "Concert tonight", "See you there", 0, false, listOf("https://img/b.jpg", "https://img/a.jpg"))
        store.posts += post
        val older = Reply(store.newId(), writer, "First!", 0, 0).also { post.thread.replies += it }
        // With 7 likes against none, this reply is the one that can be shown as the best comment.
        val liked = Reply(store.newId(), writer, "Great news", 0, 0).also { it.likes += 7L; post.thread.replies += it }

        val model = model(activity, community.id, post.id)
        val list = comments(activity, model)
        // The wait covers all three asynchronous results, since any one of them can arrive after
        // the others.
        AppStart.settle(activity) { list().isNotEmpty() && model.category.value != null && model.events.value != null }
        val comments = list()

        assertEquals(community.name, model.detail.value?.communityName)
        // The community's answer hands the viewer's grade on (CallbackAdapter kind 3), then the post loads.
        assertEquals(model.detail.value!!.grade, model.role)
        // Equality alone would also hold if both values stayed `None`, so this rules that case
        // out.
        assertTrue(model.role != MemberGrade.None)
        val detail = model.category.value!!
        assertEquals("Concert tonight", detail.title)
        assertEquals("See you there", detail.content)
        // Both images, each once, in the order the server lists them.
        assertEquals(listOf("https://img/b.jpg", "https://img/a.jpg"), model.events.value!!.map { it.url })
        // The best comment heads the list and is not repeated among the newest-first comments.
        assertEquals(listOf(liked.id, older.id), comments.map { it.id })
        // Only the head entry is checked for the best-on-top flag.
        assertTrue(comments.first().isBestOnTop)
        assertEquals(older.id.toString(), model.postTitle)
        assertTrue(model.baseState.value)
    }

    @Test
    fun aReplacedOrRemovedCommentChangesBothListsOfAListOpenedPost() {
        // The community is read from the store before the launch here; the store is filled
        // independently of the activity.
        val store = server.store
        val community = store.communities.values.first()
        val activity = start()
        val writer = store.usersByToken.values.first()
        val post = Post(store.newId(), community, writer, "Photos", "", 0, false, emptyList())
        store.posts += post
        // The 3 likes make this single reply eligible as the best comment as well as a plain one.
        val reply = Reply(store.newId(), writer, "Nice", 0, 0).also { it.likes += 3L; post.thread.replies += it }

        val model = model(activity, community.id, post.id, fromHome = 101)
        val list = comments(activity, model)
        AppStart.settle(activity) { list().isNotEmpty() }
        val comments = list()
        // Though the reply sits in both sources, the collected list holds its id once.
        assertEquals(listOf(reply.id), comments.map { it.id })
        // The liked comment stands in both sources: a report's copy replaces it in both.
        val reported = CommunityComment.`copy$default`(comments.first(), 0, false, true, 0, 0, false, false, 536870911 xor 4096)
        // The result is checked on the two sources directly rather than on the collected list.
        model.replaceItem(reported)
        assertTrue(model.mutableMainSource.value.single().myReport && model.mutableRepliesSource.value.single().myReport)
        // Removal is by id, so it matches the comment even after its reported copy replaced it.
        model.removeItemById(reply.id)
        // The collected list empties only once the flow re-emits on the main looper, hence the
        // wait.
        AppStart.settle(activity) { list().isEmpty() }
        assertEquals(emptyList<CommunityComment>(), list())
    }
}

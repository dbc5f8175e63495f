/*
 * Seeds a community with the signed-in user as a member and starts Koin with the app's home
 * module, so KoinContext can supply the form's view model. The test then types a title and
 * contents and taps Register. The callback must receive the id of the one stored post with that
 * title, and that post must sit in the seeded community. @After stops Koin as well as the server,
 * because startKoin throws while a global Koin context is still running.
 */
package app.community.writepost

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import community.Grade
import di.homeModule
import java.time.Instant
import kr.landebex.solroro.AppStart
import network.community.model.PostType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.Community

/**
 * The other version's write-post form (CommunityWritePostFormNavRoute, opened from its community home) over the view
 * model the program's Koin module makes: the route's category is preselected, "Register" waits for a valid title and
 * contents, then the server keeps the post in that category and its id is handed on.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityWritePostFormScreenTest {
    private val server = AppStart.startServer()

    @After
    fun stop() {
        stopKoin()
        AppStart.stop(server)
    }

    @Test
    fun aMemberWritesAPostInTheRoutesCategory() {
        val component = AppStart.signIn(server)
        val user = server.store.usersByToken.values.first { it.nickName == "mina" }
        // The user joins and the community enters the store before the screen shows, so the server
        // knows both when the post arrives.
        val community = Community(server.store.newId(), server.store.artist(3), "Night owls", "", false, 0L).also {
            it.members[user.id] = Instant.now()
            server.store.communities[it.id] = it
        }
        // Koin is started before show because KoinContext resolves from the global context when
        // the screen composes.
        startKoin { modules(homeModule(RuntimeEnvironment.getApplication(), component)) }
        var posted: String? = null
        val activity = AppStart.show {
            KoinContext {
                CommunityWritePostFormScreen(communityId = community.id.toString(), myGrade = Grade.Member, postCategory = PostType.Info,
                    onNavigationClick = {}, onPostWritten = { posted = it }, handleError = { throw it })
            }
        }
        val view = activity.window.decorView
        AppStart.shows(activity, "Info")
        fun registerButton() = generateSequence(AppStart.composeNode(view, "Register")) { it.parent }.first { SemanticsActions.OnClick in it.config }
        // Register begins disabled while both fields are empty.
        assertTrue(SemanticsProperties.Disabled in registerButton().config)
        AppStart.typeText(view, "Title", "Concert tonight")
        // The typed contents are 36 characters long, inside the 10 to 5000 range the label states.
        AppStart.typeText(view, "Contents (10 to 5000 characters)", "Who is going to the concert tonight?")
        assertTrue(AppStart.awaitScreen(activity) { SemanticsProperties.Disabled !in registerButton().config })
        AppStart.tapText(view, "Register")
        assertTrue(AppStart.awaitScreen(activity) { posted != null })
        // single fails if no post, or more than one, has this title.
        val post = server.store.posts.single { it.title == "Concert tonight" }
        assertEquals(post.id.toString(), posted)
        assertEquals(community, post.community)
        assertEquals(1, post.postType)
    }
}

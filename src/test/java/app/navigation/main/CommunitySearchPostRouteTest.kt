/*
 * Checks the community's post search. With no keyword it lists the community's posts, and a typed
 * keyword narrows the list to the posts that contain it; tapping a result opens that post. Two
 * posts are seeded so the test can show that the filter drops one of them. field finds an editable
 * Compose text by its exact value, walking view groups down to each Compose root, so the empty
 * search box is matched by an empty string.
 */
package app.navigation.main

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.community.searchpost.CommunitySearchPostNavRoute
import app.community8.CommunityPostViewModel
import di.homeModule
import java.time.Instant
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.Community
import server.Post

/**
 * The other version's main graph: the community's post search lists the community's popular posts, a keyword lists the
 * server's posts holding it, and a tap opens the post.
 */
@RunWith(RobolectricTestRunner::class)
class CommunitySearchPostRouteTest {
    private val server = AppStart.startServer()

    @After
    fun stop() {
        stopKoin()
        AppStart.stop(server)
    }

    /** The text field under [view] that holds [text]. */
    private fun field(view: View, text: String): SemanticsNode? {
        // This is a pre-order search, so the first match in tree order is returned.
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.EditableText)?.text == text) n else n.children.firstNotNullOfOrNull { find(it) }
        return when (view) {
            is ViewRootForTest -> find(view.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { field(view.getChildAt(it), text) }
            else -> null
        }
    }

    @Test
    fun aKeywordListsTheCommunitysMatchingPostsAndATapOpensOne() {
        val component = AppStart.signIn(server)
        val mina = server.store.usersByToken.values.single { it.nickName == "mina" }
        val community = Community(server.store.newId(), server.store.artist(3), "Night owls", "", false, mina.id).also {
            it.members[mina.id] = Instant.now()
            server.store.communities[it.id] = it
        }
        Post(server.store.newId(), community, mina, "Autumn walk", "Leaves everywhere", 0, false, emptyList()).also { server.store.posts += it }
        Post(server.store.newId(), community, mina, "Winter coat", "Too warm", 0, false, emptyList()).also { server.store.posts += it }
        startKoin {
            modules(homeModule(RuntimeEnvironment.getApplication(), component), module {
                // Only the constructor is given here; its repository is resolved from homeModule.
                viewModel { CommunityPostViewModel(get()) }
            })
        }
        val activity = showMainNavHost(CommunitySearchPostNavRoute(community.id.toString(), "Member"))
        val view = activity.window.decorView
        // No keyword: the community's popular posts.
        AppStart.shows(activity, "Winter coat")
        // The test waits until the empty search box exists before typing into it.
        assertTrue(AppStart.awaitScreen(activity) { field(view, "") != null })
        // SetText replaces the box's empty value with the keyword in one step.
        field(view, "")!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("walk"))
        // Both conditions must hold, the match present and the other post gone, so a list still
        // showing unfiltered results fails.
        assertTrue(AppStart.awaitScreen(activity) { AppStart.composeNode(view, "Autumn walk") != null && AppStart.composeNode(view, "Winter coat") == null })
        AppStart.tapText(view, "Autumn walk")
        // This text is the post's contents, which show only on its detail, so it proves the tap
        // opened the post.
        AppStart.shows(activity, "Leaves everywhere")
    }
}

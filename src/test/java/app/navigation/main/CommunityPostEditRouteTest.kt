/*
 * Checks that editing a post from its detail screen runs through the edit form and ends on a
 * single detail entry showing the server's updated post. The test seeds a community and one post
 * by the signed-in user and starts on the post's detail route, capturing the NavHostController. It
 * taps Edit, replaces the title through the field's SetText action, waits for Save to become
 * enabled, and saves. field walks Android views down to each Compose root and searches its
 * unmerged semantics tree for editable text equal to the given string.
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
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import app.community.ui8.CommunityPostDetailNavRoute
import di.homeModule
import java.time.Instant
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.Community
import server.Post

/**
 * The other version's main graph: the writer taps Edit on their post, the edit form opens on it, and once saved the post
 * opens again in its place with the server's new text.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityPostEditRouteTest {
    private val server = AppStart.startServer()

    @After
    fun stop() {
        stopKoin()
        AppStart.stop(server)
    }

    /** The text field under [view] that holds [text]. */
    private fun field(view: View, text: String): SemanticsNode? {
        // The search is depth-first and checks a node before its children, so the first match in
        // tree order wins.
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.EditableText)?.text == text) n else n.children.firstNotNullOfOrNull { find(it) }
        // Plain view groups are searched child by child until one Compose root yields a match; any
        // other leaf view gives null.
        return when (view) {
            is ViewRootForTest -> find(view.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { field(view.getChildAt(it), text) }
            else -> null
        }
    }

    @Test
    fun theWritersEditOpensTheFormAndTheSavedPostComesBack() {
        val component = AppStart.signIn(server)
        val mina = server.store.usersByToken.values.single { it.nickName == "mina" }
        val community = Community(server.store.newId(), server.store.artist(3), "Night owls", "", false, mina.id).also {
            it.members[mina.id] = Instant.now()
            server.store.communities[it.id] = it
        }
        // The post goes straight into the server's store, so the detail screen has to load it over
        // the API.
        val post = Post(server.store.newId(), community, mina, "Old title", "Old contents", 0, false, emptyList()).also { server.store.posts += it }
        startKoin { modules(homeModule(RuntimeEnvironment.getApplication(), component)) }
        // showMainNavHost's callback fills this, so the back stack can be checked after saving.
        lateinit var navController: NavHostController
        val activity = showMainNavHost(CommunityPostDetailNavRoute(community.id.toString(), post.id.toString())) { navController = it }
        val view = activity.window.decorView
        AppStart.shows(activity, "Old contents")
        AppStart.tapText(view, "Edit")
        // The form counts as open once a field holds the post's current title.
        assertTrue(AppStart.awaitScreen(activity) { field(view, "Old title") != null })

        // The semantics SetText action replaces the field's whole value at once, with no
        // key-by-key typing.
        field(view, "Old title")!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("New title"))
        // Save is enabled when the nearest ancestor that has a click action lacks the Disabled
        // property; the text node itself need not carry the click.
        assertTrue(AppStart.awaitScreen(activity) { AppStart.composeNode(view, "Save")?.let { node ->
            generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config.contains(SemanticsProperties.Disabled).not()
        } == true })
        AppStart.tapText(view, "Save")
        // Saved, the post opens again in place of the old one and the form.
        assertTrue(AppStart.awaitScreen(activity) { navController.currentDestination?.hasRoute(CommunityPostDetailNavRoute::class) == true })
        // With no previous entry, both the form and the old detail were removed, leaving only the
        // new detail.
        assertNull(navController.previousBackStackEntry)
        // post is the very object the server stores, so its title reflects the server-side update.
        assertEquals("New title", post.title)
        AppStart.shows(activity, "New title")
    }
}

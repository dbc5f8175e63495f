/*
 * Covers the community's photo-trip list and its detail. Each test seeds a community owned by the
 * signed-in user and two posts with one image each, adding Sunset before Harbor. The first test
 * opens the list directly and taps a tile. The second starts at the community home, taps its
 * second photo, and checks the detail's route argument and the entry beneath it. The third changes
 * the list's order through its filter sheet. described finds nodes by content description,
 * searching each Compose root reached through the view tree.
 */
package app.navigation.main

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import app.community.PostDetailViewModel
import app.community.join.CommunityJoinViewModel
import app.community.navigation.CommunityMainNavRoute
import app.community3.CommunityRepositoryImpl
import app.community8.CommunityPostViewModel
import app.serialization.list.CommunityTalraRelDetailNavRoute
import di.homeModule
import java.time.Instant
import talrarel.CommunityTalraRelNavRoute
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import server.Community
import server.Post

/**
 * The other version's main graph: the community's photo trip lists its photo posts from the server, and a post's tap opens
 * the trip's detail at that post; the filter sheet's order loads the list again.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityTalraRelRouteTest {
    private val server = AppStart.startServer()

    @After
    fun stop() {
        stopKoin()
        AppStart.stop(server)
    }

    /** The first shown Compose node under [view] described as [description]. */
    private fun described(view: View, description: String): SemanticsNode? {
        // ContentDescription is a list of strings, so contains asks whether any one entry equals
        // the text exactly; a substring does not match.
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true) n else n.children.firstNotNullOfOrNull { find(it) }
        return when (view) {
            is ViewRootForTest -> find(view.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { described(view.getChildAt(it), description) }
            else -> null
        }
    }

    @Test
    fun theCommunitysPhotoPostsShowAndATapOpensTheDetail() {
        val component = AppStart.signIn(server)
        val mina = server.store.usersByToken.values.single { it.nickName == "mina" }
        val community = Community(server.store.newId(), server.store.artist(3), "Night owls", "", false, mina.id).also {
            it.members[mina.id] = Instant.now()
            server.store.communities[it.id] = it
        }
        // Each post gets one image URL under the test server's files path.
        val files = "${server.baseUrl}/files"
        // Newest first: Harbor, then Sunset (the detail's second post).
        server.store.posts += Post(server.store.newId(), community, mina, "Sunset", "At the pier", 0, false, listOf("$files/1.jpg"))
        server.store.posts += Post(server.store.newId(), community, mina, "Harbor", "Boats", 0, false, listOf("$files/2.jpg"))
        startKoin {
            modules(homeModule(RuntimeEnvironment.getApplication(), component), module {
                viewModel { CommunityPostViewModel(get()) }
            })
        }
        val activity = showMainNavHost(CommunityTalraRelNavRoute(community.id.toString()))
        val view = activity.window.decorView
        // The test waits for both tiles, so the tap below does not race the list's load.
        assertTrue(AppStart.awaitScreen(activity) { described(view, "Harbor") != null && described(view, "Sunset") != null })
        // The described node may not be clickable itself, so this walks up to the nearest ancestor
        // carrying OnClick and invokes it; first throws if no ancestor has one.
        generateSequence(described(view, "Sunset")) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        // This text is Sunset's contents, so the detail opened at the tapped post rather than at
        // the list's first post.
        AppStart.shows(activity, "At the pier")
    }

    @Test
    fun theCommunityHomesPhotoOpensTheDetailAtItsPostOverTheList() {
        val component = AppStart.signIn(server)
        val mina = server.store.usersByToken.values.single { it.nickName == "mina" }
        val community = Community(server.store.newId(), server.store.artist(3), "Night owls", "", false, mina.id).also {
            it.members[mina.id] = Instant.now()
            server.store.communities[it.id] = it
        }
        val files = "${server.baseUrl}/files"
        server.store.posts += Post(server.store.newId(), community, mina, "Sunset", "At the pier", 0, false, listOf("$files/1.jpg"))
        server.store.posts += Post(server.store.newId(), community, mina, "Harbor", "Boats", 0, false, listOf("$files/2.jpg"))
        // One repository instance backs both of the home's view models that take it.
        val impl = component.themeProvider.get() as CommunityRepositoryImpl
        startKoin {
            modules(homeModule(RuntimeEnvironment.getApplication(), component), module {
                viewModel { PostDetailViewModel(get(), impl) }
                viewModel { CommunityJoinViewModel(impl) }
                viewModel { CommunityPostViewModel(get()) }
            })
        }
        lateinit var navController: NavHostController
        val activity = showMainNavHost(CommunityMainNavRoute(community.id.toString())) { navController = it }
        // The home's photo row, newest first: #2 is Sunset's picture.
        AppStart.shows(activity, "#2")
        AppStart.tapText(activity.window.decorView, "#2")
        // hasRoute matches on the route's class alone, not on its arguments; the arguments are
        // checked next.
        assertTrue("the detail never opened", AppStart.awaitScreen(activity) {
            navController.currentBackStackEntry?.destination?.hasRoute<CommunityTalraRelDetailNavRoute>() == true
        })
        // initialPostIndex counts from zero: the home's #2 photo maps to index 1, the second post
        // in newest-first order.
        assertEquals(1, navController.currentBackStackEntry!!.toRoute<CommunityTalraRelDetailNavRoute>().initialPostIndex)
        // The detail is stacked over the list, so going back returns to the list rather than to
        // the community home.
        assertTrue(navController.previousBackStackEntry!!.destination.hasRoute<CommunityTalraRelNavRoute>())
        AppStart.shows(activity, "At the pier")
    }

    @Test
    fun theFilterSheetsPopularOrderLoadsTheListAgainByLikes() {
        val component = AppStart.signIn(server)
        val mina = server.store.usersByToken.values.single { it.nickName == "mina" }
        val community = Community(server.store.newId(), server.store.artist(3), "Night owls", "", false, mina.id).also {
            it.members[mina.id] = Instant.now()
            server.store.communities[it.id] = it
        }
        val files = "${server.baseUrl}/files"
        // Sunset is older but liked.
        server.store.posts += Post(server.store.newId(), community, mina, "Sunset", "At the pier", 0, false, listOf("$files/1.jpg")).also { it.likes += mina.id }
        server.store.posts += Post(server.store.newId(), community, mina, "Harbor", "Boats", 0, false, listOf("$files/2.jpg"))
        startKoin { modules(homeModule(RuntimeEnvironment.getApplication(), component)) }
        // The sheet's Popup asks for a frame every frame: frames run only as awaitScreen moves the clock (sheet20's note).
        ShadowChoreographer.setPaused(true)
        val activity = showMainNavHost(CommunityTalraRelNavRoute(community.id.toString()))
        val view = activity.window.decorView
        // Order is read from each tile's left edge in root coordinates, where a smaller value
        // means earlier in the row; the result is null until the tile exists.
        fun left(title: String) = described(view, title)?.boundsInRoot?.left
        // In the default order, the later-added Harbor lies left of Sunset.
        assertTrue("newest first", AppStart.awaitScreen(activity) { left("Harbor")?.let { h -> left("Sunset")?.let { h < it } } == true })
        AppStart.tapText(view, "Recent")
        // The sheet has its own window, so this searches every window root except the activity's
        // for one that holds Popular.
        fun sheet() = WindowManagerGlobal.getInstance().windowViews.firstOrNull { it !== view && AppStart.composeNode(it, "Popular") != null }
        assertTrue("the sheet never showed", AppStart.awaitScreen(activity) { sheet() != null })
        // The tap goes to the sheet's window, not to the activity's decor view.
        AppStart.tapText(sheet()!!, "Popular")
        // Once reordered by likes, the liked Sunset moves left of Harbor.
        assertTrue("not by likes", AppStart.awaitScreen(activity) { left("Sunset")?.let { s -> left("Harbor")?.let { s < it } } == true })
        // Afterwards the sheet's window must be gone and Popular must show on the activity's own
        // screen.
        assertTrue("the sheet stayed", AppStart.awaitScreen(activity) { sheet() == null && AppStart.composeNode(view, "Popular") != null })
    }
}

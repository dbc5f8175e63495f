/*
 * Checks the hot posts screen in two ways. A post seeded in an open community must appear in the
 * adapter's list, and a click on its row must navigate to the community post detail with that
 * community's id and a fromHome argument. The second test pops the screen and checks that its
 * ViewModel's scope is no longer active once the fragment is destroyed. screen() reads the nav
 * host's primary navigation fragment, which is the destination currently shown.
 */
package kr.landebex.solroro.feature.home.hotPost

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.community2.CommunityPostItem
import kotlinx.coroutines.isActive
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Post

/** The hot posts (HotPostFragment, main_nav hotPostDetailFragment): every community's popular posts; a post's tap opens it. */
@RunWith(RobolectricTestRunner::class)
class HotPostFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    private fun screen(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    @Test
    fun theHotPostsShowTheServersPopularPostsAndATapOpensOne() {
        AppStart.signIn(server)
        val store = server.store
        val writer = AppStart.newUser(server, "writer-uid", "Writer", "W1")
        // The seeded post goes into the first community that is not closed.
        val community = store.communities.values.first { !it.closed }
        store.posts += Post(store.newId(), community, writer, "Concert tonight", "", 0, false, emptyList())
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.homeFragment }
        activity.navController.navigate(R.id.hotPostDetailFragment)
        // This is a local function, so each settle pass reads the adapter again. The cast assumes
        // every item is a CommunityPostItem.
        fun list() = (screen(activity) as? HotPostFragment)?.hotPostAdapter?.currentList.orEmpty().map { it as CommunityPostItem }
        AppStart.settle(activity) { list().isNotEmpty() }
        assertTrue("Concert tonight" in list().map { it.title })

        val recycler = (screen(activity) as HotPostFragment).binding.recyclerView
        val exactly = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        // The list is measured and laid out at 1080 by 1920 so that view holders exist for
        // findViewHolderForAdapterPosition.
        recycler.measure(exactly(1080), exactly(1920)); recycler.layout(0, 0, 1080, 1920)
        // The row is found by title, because the list's order decides where the seeded post sits.
        val index = list().indexOfFirst { it.title == "Concert tonight" }
        recycler.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.communityPostsDetailFragment }
        val args = activity.navController.currentBackStackEntry!!.arguments!!
        assertEquals(community.id, args.getLong("communityId"))
        // Checks the fromHome value exactly as the navigation passes it.
        assertEquals(102, args.getInt("fromHome"))
    }

    @Test
    fun leavingTheHotPostsClearsTheirViewModel() {
        AppStart.signIn(server)
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.homeFragment }
        activity.navController.navigate(R.id.hotPostDetailFragment)
        AppStart.settle(activity) { screen(activity) is HotPostFragment }
        val fragment = screen(activity) as HotPostFragment
        // The scope is captured before the pop, while the fragment is still the shown destination.
        val scope = fragment.viewModel.viewModelScope
        var destroyed = false
        // The observer flags ON_DESTROY, so the settle below waits for the actual destruction
        // before the scope is checked.
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) destroyed = true })
        activity.navController.popBackStack()
        AppStart.settle(activity) { destroyed }
        assertTrue(destroyed)
        assertFalse(scope.isActive)
    }
}

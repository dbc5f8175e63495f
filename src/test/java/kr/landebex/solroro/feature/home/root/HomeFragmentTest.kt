package kr.landebex.solroro.feature.home.root

import android.os.Looper
import kotlinx.coroutines.runBlocking
import androidx.navigation.fragment.NavHostFragment
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.popup.DialogStartPopup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Post

/** A returning user's start: the home tab with its pages, and the start popups it shows one after another. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    private fun home(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment as? HomeFragment

    private fun popups(activity: MainActivity) =
        home(activity)?.childFragmentManager?.fragments.orEmpty().filterIsInstance<DialogStartPopup>().filter { it.isAdded }

    @Test
    fun aSignedInStartShowsTheHomeTab() {
        AppStart.signIn(server)
        // A post on the server, for the first page's popular posts.
        val store = server.store
        val writer = AppStart.newUser(server, "writer-uid", "Writer", "W1")
        val top = "Concert tonight"
        store.posts += Post(store.newId(), store.communities.values.first(), writer, top, "", 0, false, emptyList())
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity) { top in AppStart.screenTexts(it) }

        assertEquals(R.id.homeFragment, activity.navController.currentDestination?.id)
        val texts = AppStart.screenTexts(activity)
        // The header, the three pages' tabs, the title following the selected page, the page's posts.
        assertTrue(texts.containsAll(listOf("Solroro", "Popular posts", "News", "Artists", top)))
        assertEquals("Popular posts", home(activity)!!.binding.txtTitle.text.toString())
        home(activity)!!.binding.pager.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Artists", home(activity)!!.binding.txtTitle.text.toString())
    }

    @Test
    fun theStartPopupsShowOneAfterAnotherUntilTheLastIsClosed() {
        AppStart.signIn(server)
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity) { popups(it).isNotEmpty() }
        val model = activity.mainActivityViewModel
        val count = model.friendDataMyChecked.value!!.size
        assertTrue(count >= 2)

        val seen = mutableListOf<String?>()
        repeat(count) { n ->
            val popup = popups(activity).single()
            seen += popup.arguments?.getString("POPUP_IMAGE_KEY") + popup.arguments?.getLong("POPUP_ID_KEY")
            assertFalse(model.promptState.value.isPopupFinished)
            // The first one "not today", the others closed.
            (if (n == 0) popup.binding.tvCancel else popup.binding.phoneText).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Each popup once, in the server's order; the last close ends the start popups.
        val shown = model.friendDataMyChecked.value!!
        assertEquals(shown.map { it.image + it.id }, seen)
        assertTrue(popups(activity).isEmpty())
        assertTrue(model.promptState.value.isPopupFinished)
        // Only the "not today" one is recorded, so the next sync leaves it out.
        val repository = model.friendRepository
        val recorded = { popupId: Long -> runBlocking { repository.hasPopupEvent(repository.getCurrentUserId(), popupId) } }
        AppStart.settle(activity, 5_000) { recorded(shown[0].id) }
        assertEquals(listOf(true, false), shown.take(2).map { recorded(it.id) })
    }
}

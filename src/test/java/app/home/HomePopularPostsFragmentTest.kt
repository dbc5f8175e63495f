package app.home

import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.ui2.AppComponent
import app.user.SettingsKeys
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.SolroroApplication
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.model.App
import app.model.EventBanner
import kotlinx.datetime.Instant
import server.Post
import server.User

/** The home tab's first page in the app's activity: the server's popular posts, most popular first. */
@RunWith(RobolectricTestRunner::class)
class HomePopularPostsFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    @Test
    fun thePageShowsTheServersPopularPostsMostPopularFirst() {
        val store = server.store
        val community = store.communities.values.first()
        // Signed in with the sign-in service and known to the server; not stored on the device, so the
        // activity stays on the sign-in screen (the home tab's own screen is another part's).
        val uid = FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("page-id-token", null)).result.user!!.uid
        val writer = User(store.newId(), uid, "Writer", "W1", store.countries.first().id).also { store.usersByToken[it.token] = it }
        fun post(title: String, likes: Int, deleted: Boolean = false) =
            Post(store.newId(), community, writer, title, "", 0, false, emptyList()).also {
                repeat(likes) { n -> it.likes += 1000L + n }
                it.deleted = deleted
                store.posts += it
            }
        post("Rehearsal photos", 1)
        post("Concert tonight", 3)
        post("Removed", 9, deleted = true)

        // The community server's stored value (README "Settings"), as the server list leaves it.
        val component = ApplicationProvider.getApplicationContext<SolroroApplication>().generatedComponent() as AppComponent
        runBlocking { component.createScheduleFormatter().userPreferences.edit { it[SettingsKeys.communityServerUrlKey] = server.baseUrl } }
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity, 5_000)
        // Hosted as a page of the home tab is: inside the main graph's host (here over the sign-in screen), on its Hilt base.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val page = HomePopularPostsFragment()
        host.childFragmentManager.beginTransaction().add(R.id.nav_host, page).commitNow()
        val list = page.binding.recyclerSecond
        fun titles() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.secondaryText).text.toString() }
        AppStart.settle(activity) { titles().size == 2 }

        assertEquals(listOf("Concert tonight", "Rehearsal photos"), titles())
        val first = list.getChildAt(0)
        assertEquals("1", first.findViewById<TextView>(R.id.tv_rank).text.toString())
        assertEquals("3", first.findViewById<TextView>(R.id.tv_like_num).text.toString())
        assertEquals(community.name, first.findViewById<TextView>(R.id.tv_community_name).text.toString())
    }

    @Test
    fun theEventPagerLoopsOverItsBannersAndCountsOnlyTheRealOnes() {
        val activity = AppStart.launch(server).get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val page = HomePopularPostsFragment()
        host.childFragmentManager.beginTransaction().add(R.id.nav_host, page).commitNow()
        fun banner(id: String) = EventBanner(id, "", App(""), Instant.DISTANT_PAST, Instant.DISTANT_FUTURE)
        val adapter = EventBannerAdapter(page.requestManager, null)

        // Two or more banners get the last one in front and the first one at the end; one stays alone.
        adapter.submitList(listOf(banner("a"), banner("b"), banner("c")))
        AppStart.settle(activity, 2_000) { adapter.itemCount == 5 }
        assertEquals(listOf("c", "a", "b", "c", "a"), adapter.currentList.map { (it as EventBanner).id })
        adapter.submitList(listOf(banner("a")))
        AppStart.settle(activity, 2_000) { adapter.itemCount == 1 }
        assertEquals(1, adapter.itemCount)

        // The loop copies show the real page they stand for: of five items, three are counted.
        fun number(position: Int, count: Int) = page.updateIndicator(position, count).let { page.binding.singleText.titleText.text.toString() }
        assertEquals("3 / 3", number(0, 5))
        assertEquals("2 / 3", number(2, 5))
        assertEquals("1 / 3", number(4, 5))
        assertEquals("1 / 1", number(0, 1))
    }
}

package app.home

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kr.landebex.solroro.extension.ui.formatCount
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.model.App
import app.model.EventBanner
import kotlinx.datetime.Instant
import server.AD_REWARD
import server.Candidate
import server.Post
import server.SOLRORO
import server.Vote
import java.time.Duration

/** The home tab's first page as the app starts it: the server's popular posts, most popular first. */
@RunWith(RobolectricTestRunner::class)
class HomePopularPostsFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun aSignedInStartShowsTheServersPopularPostsMostPopularFirst() {
        AppStart.signIn(server)
        val store = server.store
        val community = store.communities.values.first()
        val writer = store.usersByToken.values.first()
        fun post(title: String, likes: Int, deleted: Boolean = false) =
            Post(store.newId(), community, writer, title, "", 0, false, emptyList()).also {
                repeat(likes) { n -> it.likes += 1000L + n }
                it.deleted = deleted
                store.posts += it
            }
        val me = store.usersByToken.values.first { it.nickName == "mina" }.also { it.wallet[SOLRORO] = 1234L }
        post("Rehearsal photos", 1)
        post("Concert tonight", 3)
        post("Removed", 9, deleted = true)

        // The home tab opens on its first page.
        val activity = AppStart.launch(server).get()
        fun page() = activity.supportFragmentManager.findFragmentById(R.id.nav_host)?.childFragmentManager?.primaryNavigationFragment
            ?.childFragmentManager?.fragments?.filterIsInstance<HomePopularPostsFragment>()?.firstOrNull()
        fun titles() = page()?.binding?.recyclerSecond?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.secondaryText).text.toString() }
        }.orEmpty()
        // The header's ad reward loads apart from the posts.
        AppStart.settle(activity) { titles().size == 2 && page()!!.binding.titleText.text.isNotEmpty() }

        assertEquals(listOf("Concert tonight", "Rehearsal photos"), titles())
        val first = page()!!.binding.recyclerSecond.getChildAt(0)
        assertEquals("1", first.findViewById<TextView>(R.id.tv_rank).text.toString())
        assertEquals("3", first.findViewById<TextView>(R.id.tv_like_num).text.toString())
        assertEquals(community.name, first.findViewById<TextView>(R.id.tv_community_name).text.toString())
        // The header tells the ad reward the server pays, in its currency.
        assertEquals("$AD_REWARD Solroro", page()!!.binding.titleText.text.toString())
        // The box collection below the action card: the user's balance as the server holds it.
        val balance = activity.getString(R.string.home_currency_solroro, me.balance(SOLRORO).formatCount())
        AppStart.settle(activity) { balance in AppStart.screenTexts(it) }
        assertTrue(AppStart.screenTexts(activity).toString(), balance in AppStart.screenTexts(activity))
        // The footer: the server's footer terms (etc/terms/footer) by their titles.
        val term = store.terms.last().title
        AppStart.settle(activity) { term in AppStart.screenTexts(it) }
        assertTrue(AppStart.screenTexts(activity).toString(), term in AppStart.screenTexts(activity))
        // Its header shows the stored company info while expanded and hides it again.
        val company = activity.getString(R.string.corp_information_name)
        assertTrue(company !in AppStart.screenTexts(activity))
        AppStart.tapText(page()!!.binding.composeMiddle, activity.getString(R.string.deposit_account_info))
        AppStart.settle(activity) { company in AppStart.screenTexts(it) }
        assertTrue(company in AppStart.screenTexts(activity))
        AppStart.tapText(page()!!.binding.composeMiddle, activity.getString(R.string.deposit_account_info))
        AppStart.settle(activity) { company !in AppStart.screenTexts(it) }
        assertTrue(company !in AppStart.screenTexts(activity))
    }

    /**
     * The page's funding list holds the running votes of the user's favourite artist (Jiho) as the server
     * finds them; its event banners every running vote; a funding's tap opens its detail, a banner's its link.
     */
    @Test
    fun thePageListsTheFavouriteArtistsVotesAndTheEventBannersAndOpensThem() {
        AppStart.signIn(server)
        val store = server.store
        val now = java.time.Instant.now()
        val haneul = store.artists.first { it.name == "Haneul" }
        val other = Vote(store.newId(), "Solar night", 1, SOLRORO, now.minus(Duration.ofDays(1)), now.plus(Duration.ofDays(1)), listOf(Candidate(store.newId(), haneul)))
        store.votes += other
        val activity = AppStart.launch(server).get()
        fun page() = AppStart.fragments(activity).filterIsInstance<HomePopularPostsFragment>().firstOrNull()
        fun fundings() = page()?.takeIf { it.view != null }?.galnenorAdapter?.currentList?.map { it.title }.orEmpty()
        AppStart.settle(activity) { fundings().isNotEmpty() && page()!!.binding.singleText.titleText.text.toString() == "1 / 3" }

        assertEquals(listOf("Artist of the week", "Best group stage"), fundings())
        assertEquals(View.GONE, page()!!.binding.emptyText.visibility)
        assertEquals(View.VISIBLE, page()!!.binding.promoCard.visibility)

        val list = page()!!.binding.recyclerThird
        AppStart.settle(activity) { list.childCount > 0 }
        list.getChildAt(0).performClick()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.officialGalnenorDetailFragment }
        assertEquals(store.votes.first().id, activity.navController.currentBackStackEntry?.arguments?.getLong("galnenorId"))

        // Back home, the banner on show opens its vote through its app link.
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.homeFragment && page()?.view != null && page()!!.binding.promoCard.visibility == View.VISIBLE }
        val pager = page()!!.binding.pager
        val shown = (pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).let { it.findViewHolderForAdapterPosition(pager.currentItem) as EventBannerViewHolder }
        val banner = page()!!.binding.pager.adapter.let { (it as EventBannerAdapter).currentList[pager.currentItem] as EventBanner }
        shown.binding.cardView.performClick()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.officialGalnenorDetailFragment }
        assertEquals(banner.id.toLong(), activity.navController.currentBackStackEntry?.arguments?.getLong("galnenorId"))
    }

    /** A listed post deleted before its tap: the tab stays and a dialog tells that the post is gone. */
    @Test
    fun aTappedPopularPostThatIsGoneIsToldSo() {
        AppStart.signIn(server)
        val store = server.store
        val post = Post(store.newId(), store.communities.values.first(), store.usersByToken.values.first(), "Concert tonight", "", 0, false, emptyList())
        store.posts += post
        val activity = AppStart.launch(server).get()
        fun page() = AppStart.fragments(activity).filterIsInstance<HomePopularPostsFragment>().firstOrNull()
        AppStart.settle(activity) { (page()?.binding?.recyclerSecond?.childCount ?: 0) > 0 }
        post.deleted = true
        page()!!.binding.recyclerSecond.getChildAt(0).performClick()
        AppStart.settle(activity) { AppStart.fragments(it).any { f -> f is kr.landebex.solroro.dialog.title.TitleDialog } }
        assertTrue(AppStart.fragments(activity).any { it is kr.landebex.solroro.dialog.title.TitleDialog })
        assertEquals(R.id.homeFragment, activity.navController.currentDestination?.id)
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
        AppStart.settle(activity) { adapter.itemCount == 5 }
        assertEquals(listOf("c", "a", "b", "c", "a"), adapter.currentList.map { (it as EventBanner).id })
        adapter.submitList(listOf(banner("a")))
        AppStart.settle(activity) { adapter.itemCount == 1 }
        assertEquals(1, adapter.itemCount)

        // The loop copies show the real page they stand for: of five items, three are counted.
        fun number(position: Int, count: Int) = page.updateIndicator(position, count).let { page.binding.singleText.titleText.text.toString() }
        assertEquals("3 / 3", number(0, 5))
        assertEquals("2 / 3", number(2, 5))
        assertEquals("1 / 3", number(4, 5))
        assertEquals("1 / 1", number(0, 1))
    }
}

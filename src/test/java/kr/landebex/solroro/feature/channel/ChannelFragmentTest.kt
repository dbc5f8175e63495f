package kr.landebex.solroro.feature.channel

import android.view.View
import android.view.ViewGroup
import app.channel.ChannelInfoViewModel
import app.channel.channelUpdate
import app.channels.ChannelRepository
import app.channels.api.ChannelApi
import app.community2.LikeSummary
import app.community3.ChannelNetworkRepository
import app.news.NewsTabFragmentTest
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kr.landebex.solroro.dialog.title.TitleDialog
import server.ChannelGift
import server.Community
import server.MAX_MANAGED_COMMUNITIES
import server.SOLRORO

/** An artist's channel (ChannelFragment), opened by an artist's tap on the home tab's artist page. */
@Config(qualifiers = "w400dp-h1600dp")
@RunWith(RobolectricTestRunner::class)
class ChannelFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    private fun channel(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment as? ChannelFragment

    /** Taps [name] on the home tab's artist page: its channel opens. */
    private fun openChannel(activity: MainActivity, name: String) {
        val page = NewsTabFragmentTest.homePage(activity, 2)
        AppStart.awaitScreen(activity) { AppStart.composeNode(page.requireView(), name) != null }
        // The artist's row is tapped (its clickable node).
        AppStart.tapText(page.requireView(), name)
    }

    /** Taps the row named [name] in the channel header's member list (a group's members, a member's group). */
    private fun tapMember(activity: MainActivity, name: String) {
        AppStart.settle(activity) { channel(it)?.viewModel?.membersLive?.value != null && memberRow(it, name) != null }
        memberRow(activity, name)!!.performClick()
    }

    private fun memberRow(activity: MainActivity, name: String): View? {
        val list = channel(activity)?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.ch_member_list) ?: return null
        fun shows(v: View): Boolean = (v as? android.widget.TextView)?.text?.toString() == name ||
            (v as? ViewGroup)?.let { g -> (0 until g.childCount).any { shows(g.getChildAt(it)) } } == true
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.isShown && shows(it) }
    }

    /** A member's channel lists its group; the group's channel its members; a member's tap opens its channel, and its
     *  group's tap goes back to the group it came from. */
    @Test
    fun aMembersGroupOpensTheGroupsChannelWhoseMembersOpenTheirs() {
        AppStart.signIn(server)
        val (haneul, bora) = server.store.artists.filter { it.groupName == "Solar" }
        val activity = AppStart.launch(server).get()
        openChannel(activity, haneul.name)
        AppStart.settle(activity) { channel(it)?.viewModel?.noticeLive?.value?.celebChannelInfo?.name == haneul.name }

        tapMember(activity, "Solar")
        AppStart.settle(activity) { channel(it)?.viewModel?.noticeLive?.value?.celebChannelInfo?.name == "Solar" }
        assertEquals(haneul.groupId, activity.navController.currentBackStackEntry?.arguments?.getLong("celebId"))
        tapMember(activity, bora.name)
        AppStart.settle(activity) { channel(it)?.viewModel?.noticeLive?.value?.celebChannelInfo?.name == bora.name }
        assertEquals(bora.id, activity.navController.currentBackStackEntry?.arguments?.getLong("celebId"))

        tapMember(activity, "Solar")
        AppStart.settle(activity) { activity.navController.currentBackStackEntry?.arguments?.getLong("celebId") == haneul.groupId }
        assertEquals(listOf(haneul.id, haneul.groupId), activity.navController.currentBackStack.value
            .filter { it.destination.id == R.id.channelFragment }.map { it.arguments!!.getLong("celebId") })
    }

    @Test
    fun anArtistsTapShowsItsCommunitiesItsLikeCountsAndOpensOne() {
        AppStart.signIn(server)
        val store = server.store
        val community = store.communities.values.first { !it.closed }
        val artist = community.artist
        val others = store.communities.values.filter { it.artist !== artist }.map { it.name }
        // A fan's gift this week ranks the channel first among the channels that got gifts.
        store.channelGifts += ChannelGift(artist, store.usersByToken.values.first(), SOLRORO, 100, "")
        val activity = AppStart.launch(server).get()
        openChannel(activity, artist.name)
        AppStart.settle(activity) { channel(it)?.viewModel?.firstMemberName == community.name && community.name in AppStart.screenTexts(it) }

        val fragment = channel(activity)!!
        assertEquals(R.id.channelFragment, activity.navController.currentDestination?.id)
        assertEquals(artist.id, fragment.viewModel.channelId)
        val texts = AppStart.screenTexts(activity)
        assertTrue(texts.toString(), community.name in texts && others.none { it in texts })
        // The header (ChannelInfoAdapter) names the artist.
        assertEquals(artist.name, fragment.requireView().findViewById<android.widget.TextView>(R.id.tvBirthdayVal).text.toString())
        // Its ranks chart plots this week's rank.
        val chart = fragment.requireView().findViewById<com.github.mikephil.charting.charts.LineChart>(R.id.ch_chart)
        AppStart.await { chart.getData() != null }
        assertEquals(listOf(1f), chart.getData()!!.dataSets.single().entries.map { it.y })
        // Not liked today: the like card shows; its tap likes the artist once and counts it.
        assertEquals(View.VISIBLE, fragment.binding.motionLayout.visibility)
        fragment.binding.card.performClick()
        AppStart.await { fragment.viewModel.noticeLive.value?.celebChannelInfo?.likeToday == LikeSummary.True }
        assertEquals(1L, fragment.viewModel.noticeLive.value!!.celebChannelInfo.totalLikeCount)
        assertEquals(1, store.artistLikes[artist.id]!!.size)
        assertFalse(fragment.binding.card.isEnabled)
        // A pull loads the channel again: another fan's like counts in the header.
        store.artistLikes.getValue(artist.id) += "0/${java.time.LocalDate.now()}"
        org.robolectric.util.ReflectionHelpers.getField<androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener>(
            fragment.binding.secondSwipeRefresh, "mListener").onRefresh()
        AppStart.await { fragment.requireView().findViewById<android.widget.TextView>(R.id.postLiked).text.toString() == "2" }
        assertEquals("2", fragment.requireView().findViewById<android.widget.TextView>(R.id.postLiked).text.toString())

        // A community's row (after the header) opens that community's home.
        fragment.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppStart.settle(activity) { activity.navController.currentDestination?.id == R.id.community_home_xml }
        assertEquals(community.id, activity.navController.currentBackStackEntry?.arguments?.getLong("communityId"))
    }

    /** At the community list's end, the artist's communities made since the list's first come in front of it. */
    @Test
    fun theCommunityListsEndBringsTheCommunitiesMadeSinceInFront() {
        AppStart.signIn(server)
        val store = server.store
        val community = store.communities.values.first { !it.closed }
        val activity = AppStart.launch(server).get()
        openChannel(activity, community.artist.name)
        // The community bears the artist's name, which the header shows first: the wait is for the loaded list.
        AppStart.settle(activity) { channel(it)?.viewModel?.firstMemberName == community.name && community.name in AppStart.screenTexts(it) }
        val id = store.newId()
        store.communities[id] = Community(id, community.artist, "Late owls", "", false, 0)

        val fragment = channel(activity)!!
        val list = fragment.binding.recyclerView
        // The list scrolls to its end, where its scroll listeners hear the scroll down; one shorter than the screen
        // stands there already and does not scroll, so its listeners are told of a scroll down.
        val offset = list.computeVerticalScrollOffset()
        list.scrollBy(0, 100_000)
        if (list.computeVerticalScrollOffset() == offset) {
            org.robolectric.util.ReflectionHelpers.getField<List<androidx.recyclerview.widget.RecyclerView.OnScrollListener>>(list, "mScrollListeners")
                .toList().forEach { it.onScrolled(list, 0, 1) }
        }
        AppStart.settle(activity) { "Late owls" in AppStart.screenTexts(it) }
        assertEquals(listOf("Late owls", community.name), fragment.viewModel.membersLive.value!!.map { it.name })
    }

    /** The header's community card (its `communityLayout.thirdView`). */
    private fun communityCard(fragment: ChannelFragment) =
        ((fragment.binding.recyclerView.findViewHolderForAdapterPosition(0) as app.channel.CommunityHeaderViewHolder)
            .binding.postAddress as app.binding.ItemCardBinding).badge

    /** The community card: the server allows a new community, the form opens with the artist; its submit with a banned
     *  word warns, and a clean one creates the community with the user as its manager, then the form closes. */
    @Test
    fun theCommunityCardOpensTheCreateFormWhoseSubmitCreatesTheCommunity() {
        AppStart.signIn(server)
        val store = server.store
        val artist = store.communities.values.first { !it.closed }.artist
        val activity = AppStart.launch(server).get()
        openChannel(activity, artist.name)
        AppStart.settle(activity) { channel(it)?.viewModel?.noticeLive?.value?.celebChannelInfo?.name == artist.name }

        communityCard(channel(activity)!!).performClick()
        AppStart.settle(activity) { activity.navController.currentDestination?.id == R.id.createCommunityFragment }
        val form = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment
            as kr.landebex.solroro.feature.community.create.form.CreateCommunityFragment
        assertEquals(artist.name, form.binding.tvTitle.text.toString())
        assertTrue(form.binding.tvTitle.isShown)
        form.binding.etName.setText("Night owls")
        form.binding.etIntro.setText("Fans who spam")
        form.binding.etTag.setText("#night #owls")
        // The name reaches the form's state after its typing pause.
        AppStart.awaitScreen { form.viewModel.mutableName.value == "Night owls" && form.binding.btnConfirm.isEnabled }
        // A banned word in the introduction: the server refuses it, the form warns and puts the focus on the field.
        form.binding.btnConfirm.performClick()
        fun warning() = form.childFragmentManager.fragments.filterIsInstance<TitleDialog>().singleOrNull()
        AppStart.settle(activity) { warning()?.message?.isNotEmpty() == true }
        assertEquals(form.getString(R.string.community_ban_word_description), warning()!!.message)
        assertTrue(form.binding.etIntro.isFocused)
        assertTrue(store.communities.values.none { it.name == "Night owls" })
        warning()!!.dismiss()
        // The confirm button takes one click a second (util.OnClickListener).
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        form.binding.etIntro.setText("Fans who stay up")
        AppStart.awaitScreen { form.viewModel.mutableIntro.value == "Fans who stay up" && form.binding.btnConfirm.isEnabled }
        form.binding.btnConfirm.performClick()

        AppStart.settle(activity) { activity.navController.currentDestination?.id == R.id.channelFragment }
        val created = store.communities.values.single { it.name == "Night owls" }
        assertEquals(artist.id, created.artist.id)
        assertEquals("Fans who stay up", created.about)
        assertEquals(listOf("night", "owls"), created.tags)
        val user = store.usersByToken.values.first()
        assertEquals(user.id, created.managerId)
        assertTrue(user.id in created.members)
    }

    /** A user who manages as many communities as allowed: the card shows the server's reason and no form opens. */
    @Test
    fun theCommunityCardShowsTheServersRefusal() {
        AppStart.signIn(server)
        val store = server.store
        val user = store.usersByToken.values.first()
        val artist = store.communities.values.first { !it.closed }.artist
        repeat(MAX_MANAGED_COMMUNITIES) { val id = store.newId(); store.communities[id] = Community(id, artist, "Mine $it", "", false, user.id) }
        val activity = AppStart.launch(server).get()
        openChannel(activity, artist.name)
        AppStart.settle(activity) { channel(it)?.viewModel?.noticeLive?.value?.celebChannelInfo?.name == artist.name }

        val fragment = channel(activity)!!
        communityCard(fragment).performClick()
        fun dialog() = fragment.childFragmentManager.fragments.filterIsInstance<TitleDialog>().singleOrNull()
        AppStart.settle(activity) { dialog()?.message?.isNotEmpty() == true }
        assertEquals("Too many communities", dialog()!!.message)
        assertEquals(R.id.channelFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun aSecondLikeTheSameDayIsRefusedAndCountsNothing() = runBlocking {
        AppStart.signIn(server)
        val token = server.store.usersByToken.keys.first()
        val artist = server.store.artists.first()
        val api = AppStart.retrofit(server, token).create(ChannelApi::class.java)
        val model = ChannelInfoViewModel(ChannelNetworkRepository(ChannelRepository(api)), null, timezone.TimeZoneProvider())
        model.channelId = artist.id
        model.notice.value = ChannelNetworkRepository(ChannelRepository(api)).fetchChannel(artist.id).getOrThrow()
        var liked = 0

        model.channelUpdate { liked++ }
        model.channelUpdate { liked++ }

        assertEquals(1, liked)
        assertEquals(1L, model.notice.value!!.celebChannelInfo.totalLikeCount)
        assertNotNull(model.errorFlow.value)
    }
}

/*
 * Robolectric tests for a community's managers and members screen. openMembers seeds a community
 * managed by "mina" with new users for the given names, launches the app, taps the community and
 * then "Members", and returns once the last name shows. From there the tests cover the managers'
 * and members' lists with their counts, a debounced search and its empty view, a member's profile
 * dialog leading to block and report dialogs, appointing a sub-manager, and loading the next page
 * when scrolled to the end. Server effects are checked on the store's objects after
 * AppStart.await, and screen effects after AppStart.settle.
 */
package kr.landebex.solroro.feature.community.home.member

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.time.Duration
import java.time.Instant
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
import org.robolectric.Shadows.shadowOf
import server.Community
import server.Post
import kr.landebex.solroro.dialog.community.MemberProfileDialog
import kr.landebex.solroro.dialog.userblock.UserBlockDialog
import kr.landebex.solroro.dialog.report.DialogReportComment
import kr.landebex.solroro.dialog.title.TitleDialog
import app.community.ui.SortOptionList
import org.robolectric.shadows.ShadowToast

/** A community's managers and members (CommunityMemberFragment), opened from its home's info card. */
@RunWith(RobolectricTestRunner::class)
class CommunityMemberFragmentTest {
    /**
     * One server per test instance, stopped after each test.
     */
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /**
     * Depth-first search for the first shown TextView whose text equals [text]; it returns null
     * when none matches.
     */
    private fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Climbs from the matching text to the first ancestor with a click listener and clicks it; a
     * missing text fails with a null-pointer error.
     */
    private fun tap(activity: MainActivity, text: String) {
        var view: View = textView(activity.window.decorView, text)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /** Moves the main looper's clock past the search field's 300 ms debounce. */
    private fun waitOutDebounce() = repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /** Signs in, opens a fan community of the user's favourite artist that the user manages, with [members] in it, and taps Members. */
    private fun openMembers(vararg members: String): MainActivity {
        AppStart.signIn(server)
        val user = server.store.usersByToken.values.first { it.nickName == "mina" }
        // The artist whose id is the first element of mina's first celebs pair whose second
        // element is 0.
        val artist = server.store.artists.first { it.id == user.celebs.first { c -> c.second == 0 }.first }
        val community = Community(server.store.newId(), artist, "Mina's fan club", "", false, user.id).apply {
            // Inside apply, this.members is the community's map, while the bare members on the
            // next line is the vararg of names.
            this.members[user.id] = Instant.now()
            // Each name gets a new user with token "<name>-token" and is added as a member with
            // the current time.
            members.forEach { name -> this.members[AppStart.newUser(server, "$name-token", name, name.uppercase()).id] = Instant.now() }
            server.store.communities[id] = this
        }
        val activity = AppStart.launch(server, "https://service.example/app/communities").get()
        AppStart.settle(activity) { community.name in AppStart.screenTexts(it) }
        tap(activity, community.name)
        AppStart.settle(activity) { "Members" in AppStart.screenTexts(it) }
        tap(activity, "Members")
        // Waiting for the last given name marks the member list as loaded; members.last() throws
        // on an empty vararg, so every caller passes at least one name.
        AppStart.settle(activity) { members.last() in AppStart.screenTexts(it) }
        return activity
    }

    @Test
    fun theInfoCardsMembersListTheManagersAndTheMembersWithTheirCounts() {
        val activity = openMembers("jay", "sora")
        // The managers' list loads apart from the members'.
        AppStart.settle(activity) { textView(it.findViewById(R.id.rvSysopMembers), "mina") != null }

        assertEquals(R.id.communityMemberFragment, activity.navController.currentDestination?.id)
        // The two lists are searched separately so each name can be checked against the list it
        // belongs in.
        val managers = activity.findViewById<View>(R.id.rvSysopMembers)
        val members = activity.findViewById<View>(R.id.rvMembers)
        assertTrue(textView(managers, "mina") != null)
        assertTrue(textView(members, "jay") != null && textView(members, "sora") != null)
        // The manager is listed only among managers, so with mina, jay and sora in the map the
        // counts read 1 manager and 2 members.
        assertTrue(textView(members, "mina") == null)
        assertEquals("1", activity.findViewById<TextView>(R.id.tvSysopCount).text.toString())
        assertEquals("2", activity.findViewById<TextView>(R.id.tvMemberCount).text.toString())
    }

    @Test
    fun aSearchKeepsTheMatchesAndOneMatchingNoOneShowsTheEmptyView() {
        val activity = openMembers("jay", "sora")
        val search = activity.findViewById<EditText>(R.id.editSearch)
        // The managers' list loads apart from the members'; the search filters both.
        AppStart.settle(activity) { textView(it.findViewById(R.id.rvSysopMembers), "mina") != null }

        // "so" matches sora only, so both jay and the manager mina disappear from the lists.
        search.setText("so")
        waitOutDebounce()
        AppStart.settle(activity) { AppStart.screenTexts(it).let { t -> "jay" !in t && "mina" !in t } }
        assertTrue("sora" in AppStart.screenTexts(activity))
        assertFalse("mina" in AppStart.screenTexts(activity))

        // A text that matches no one shows clNoneResult and hides the members' RecyclerView.
        search.setText("nobody")
        waitOutDebounce()
        AppStart.settle(activity) { activity.findViewById<View>(R.id.clNoneResult).isShown }
        assertTrue(activity.findViewById<View>(R.id.clNoneResult).isShown)
        assertFalse(activity.findViewById<View>(R.id.rvMembers).isShown)
    }

    @Test
    fun aMembersTapShowsTheirProfileInTheCommunityWhoseBlockAsksToBlock() {
        val activity = openMembers("jay", "sora")
        val jay = server.store.usersByToken.values.first { it.nickName == "jay" }
        val community = server.store.communities.values.first { it.name == "Mina's fan club" }
        // A post by jay in this community gives his profile a post count of "1".
        server.store.posts += Post(server.store.newId(), community, jay, "Hello", "", 0, false, emptyList())

        tap(activity, "jay")
        // The profile dialog counts as open only once it is resumed.
        AppStart.settle(activity) { AppStart.fragments(it).any { f -> f is MemberProfileDialog && f.isResumed } }
        val dialog = AppStart.fragments(activity).filterIsInstance<MemberProfileDialog>().single()
        // The profile is a navigation destination, not only a shown fragment.
        assertEquals(R.id.memberProfileDialog, activity.navController.currentDestination?.id)
        val card = dialog.requireView()
        // The nickname is filled after the profile loads, so the count is read only after it shows
        // "jay".
        AppStart.settle(activity) { card.findViewById<TextView>(R.id.tvNickname).text.toString() == "jay" }
        assertEquals("1", card.findViewById<TextView>(R.id.tvPostCount).text.toString())
        // The block icon is shown on another member's profile.
        assertTrue(card.findViewById<View>(R.id.ivBlock).isShown)

        card.findViewById<View>(R.id.ivBlock).performClick()
        AppStart.settle(activity) { AppStart.fragments(it).any { f -> f is UserBlockDialog && f.isResumed } }
        assertTrue(AppStart.fragments(activity).any { it is UserBlockDialog })

        // The block's OK reaches the server, then closes the block and the profile.
        val mina = server.store.usersByToken.values.first { it.nickName == "mina" }
        // The view with id phoneText in the block dialog is the one clicked as its OK.
        AppStart.fragments(activity).filterIsInstance<UserBlockDialog>().single().requireDialog().findViewById<View>(R.id.phoneText).performClick()
        // The block is confirmed on the server as jay's id in mina's rejected set.
        AppStart.await { jay.id in mina.rejected }
        AppStart.settle(activity) { AppStart.fragments(it).none { f -> f is UserBlockDialog || f is MemberProfileDialog } }
        assertTrue(AppStart.fragments(activity).none { it is UserBlockDialog || it is MemberProfileDialog })
    }

    @Test
    fun aProfilesReportWithAReasonReachesTheServerAndOffersTheBlock() {
        val activity = openMembers("jay")
        val jay = server.store.usersByToken.values.first { it.nickName == "jay" }
        tap(activity, "jay")
        AppStart.settle(activity) { AppStart.fragments(it).any { f -> f is MemberProfileDialog && f.isResumed } }
        val card = AppStart.fragments(activity).filterIsInstance<MemberProfileDialog>().single().requireView()
        AppStart.settle(activity) { card.findViewById<TextView>(R.id.tvNickname).text.toString() == "jay" }
        card.findViewById<View>(R.id.ivReport).performClick()
        AppStart.settle(activity) { AppStart.fragments(it).any { f -> f is DialogReportComment && f.isResumed } }
        val report = AppStart.fragments(activity).filterIsInstance<DialogReportComment>().single().requireDialog()
        // Ticks one reason box before sending; the test name requires a reason, and the phoneText
        // view sends the report.
        report.findViewById<android.widget.CheckBox>(R.id.checkBox4).performClick()
        report.findViewById<View>(R.id.phoneText).performClick()

        AppStart.await { jay.reportedBy.isNotEmpty() }
        // The report is recorded on jay exactly once, and only from mina.
        assertEquals(setOf(server.store.usersByToken.values.first { it.nickName == "mina" }.id), jay.reportedBy)
        // After the report is sent, the block dialog is offered.
        AppStart.settle(activity) { AppStart.fragments(it).any { f -> f is UserBlockDialog && f.isResumed } }
        assertTrue(AppStart.fragments(activity).any { it is UserBlockDialog })
    }

    @Test
    fun theManagersManageAppointsAMemberSubManagerOnTheServer() {
        val activity = openMembers("jay")
        val community = server.store.communities.values.first { it.name == "Mina's fan club" }
        val jay = server.store.usersByToken.values.first { it.nickName == "jay" }
        // The "Manage" label appears in a member's row only for a manager viewing the list.
        AppStart.settle(activity) { textView(it.findViewById(R.id.rvMembers), "Manage") != null }
        textView(activity.findViewById(R.id.rvMembers), "Manage")!!.performClick()
        AppStart.settle(activity) { AppStart.fragments(it).any { f -> f is SortOptionList && f.isResumed } }
        // The option's text is inside the SortOptionList view, so the search starts there and
        // climbs to the clickable row.
        var row: View = textView(AppStart.fragments(activity).filterIsInstance<SortOptionList>().single().requireView(), "Appoint as sub-manager")!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        AppStart.settle(activity) { AppStart.fragments(it).any { f -> f is TitleDialog && f.isResumed } }
        // The confirmation dialog's phoneText view confirms the appointment.
        AppStart.fragments(activity).filterIsInstance<TitleDialog>().single().requireDialog().findViewById<View>(R.id.phoneText).performClick()

        // The appointment lands on the server as jay's id in subManagers.
        AppStart.await { jay.id in community.subManagers }
        AppStart.settle(activity) { textView(it.findViewById(R.id.rvSysopMembers), "jay") != null }
        assertEquals("The member is now a sub-manager.", ShadowToast.getTextOfLatestToast())
        // The managers' count becomes 2, mina and jay.
        assertEquals("2", activity.findViewById<TextView>(R.id.tvSysopCount).text.toString())
    }

    @Test
    fun theMemberListsEndLoadsTheNextPage() {
        // format gives two-digit names, fan01 through fan20, which fill exactly the first page of
        // 20.
        val names = (1..20).map { "fan%02d".format(it) }
        val activity = openMembers(*names.toTypedArray())
        val community = server.store.communities.values.single { it.name == "Mina's fan club" }
        // Three more members, fan21 to fan23, are added on the server after the screen loaded, so
        // only a next-page request can show them; with the 20 above they make 23 listed, the
        // manager not counted.
        val more = (21..23).map { "fan$it" }.onEach { community.members[AppStart.newUser(server, "$it-token", it, it.uppercase()).id] = Instant.now() }
        val fragment = AppStart.fragments(activity).filterIsInstance<CommunityMemberFragment>().single()
        val list = fragment.binding.scrollView
        // The search field's first (empty) search reloads the first page: it is let through, and its answer waited for
        // (a new list), before the scroll; an answer after the next page would put the first page back.
        val loaded = fragment.communityViewModel.members.value
        waitOutDebounce()
        // !== compares identity, so the wait ends only on a fresh list of 20 that the scroll view
        // can still scroll down, meaning the reload has finished.
        AppStart.settle(activity) { fragment.communityViewModel.members.value.let { it !== loaded && it?.size == 20 } && list.canScrollVertically(1) }

        // Scrolling by the content's full height reaches the bottom, which triggers the next page.
        list.scrollTo(0, list.getChildAt(0).height)
        assertFalse(list.canScrollVertically(1))
        AppStart.settle(activity) { fragment.communityViewModel.members.value?.size == 23 }
        // The next page is appended after the first, keeping the server's order.
        assertEquals(names + more, fragment.communityViewModel.members.value?.map { it.nickName })
    }
}

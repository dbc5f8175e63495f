/*
 * Tests the comment screen and the reply screen reached from it, both opened from the post
 * screen's comment field. `post` seeds a post with one top-level reply and sets or clears the
 * viewer's membership, and `openPost` deep-links to that post. `openPost` then waits until the
 * detail and the reply's text appear before tapping the field. Each test drives the list rows, the
 * reply screen opened from a row's date view, and the dialogs those taps show. It checks both the
 * views and the server store's replies, likes, reports and deletions.
 */
package kr.landebex.solroro.feature.community.home.postdetail.comment

import androidx.core.graphics.Insets
import androidx.datastore.preferences.core.edit
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.Post
import server.Reply
import kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2Fragment
import kr.landebex.solroro.dialog.community.CleanCampaignCommentDialog
import kr.landebex.solroro.dialog.community.CommunityDeleteDialog
import kr.landebex.solroro.dialog.community.CommunityDialog
import kr.landebex.solroro.dialog.report.DialogReportComment
import kr.landebex.solroro.dialog.report.DialogReportConfirm
import kr.landebex.solroro.dialog.solroro.DialogSolroroLevelUp

/** The comment screen as the post screen opens it: the comment field's tap, for a member of the post's community. */
@RunWith(RobolectricTestRunner::class)
class CommunityCommentFragmentTest {
    /**
     * A server per test instance, stopped after each test by `stop`.
     */
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /**
     * The post's writer and the viewer are both the first stored user, and the seeded reply is
     * written by the post's writer. That reply is therefore always the viewer's own, which the
     * like, delete and reply tests rely on.
     */
    private fun post(member: Boolean): Post {
        AppStart.signIn(server)
        val store = server.store
        val post = Post(store.newId(), store.communities.values.first(), store.usersByToken.values.first(), "Setlist", "Which song first?", 0, false, emptyList())
        store.posts += post
        Reply(store.newId(), post.writer, "The new single", 0, 0).also { post.thread.replies += it }
        val viewer = store.usersByToken.values.first()
        // Membership is either recorded now or removed; removing a key that is absent leaves the
        // map unchanged.
        if (member) post.community.members[viewer.id] = java.time.Instant.now() else post.community.members.remove(viewer.id)
        return post
    }

    private fun current(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.nav_host)
        ?.childFragmentManager?.primaryNavigationFragment

    /**
     * The deep link opens the post screen directly. The field is tapped only after both the detail
     * and the seeded reply's text are on screen.
     */
    private fun openPost(post: Post): MainActivity {
        val link = "https://service.example/app/communities/${post.community.id}/posts/${post.id}"
        val activity = AppStart.launch(server, link).get()
        AppStart.settle(activity) {
            (current(it) as? CommunityPostsDetailFragment)?.postDetailViewModel?.detail?.value != null && "The new single" in AppStart.screenTexts(it)
        }
        (current(activity) as CommunityPostsDetailFragment).binding.etComment.performClick()
        return activity
    }

    /**
     * A member's tap opens the comment screen with the one seeded row. Sending text adds a second
     * row, stores the reply on the server as the viewer's, and clears the field.
     */
    @Test
    fun aMemberTapsTheCommentFieldSeesTheCommentsAndWritesOne() {
        val post = post(member = true)
        val activity = openPost(post)
        AppStart.settle(activity) { (current(it) as? CommunityCommentFragment)?.binding?.recyclerView?.childCount == 1 }
        val screen = current(activity) as CommunityCommentFragment
        assertEquals(R.id.communityCommentFragment, screen.findNavController().currentDestination?.id)
        assertTrue("The new single" in AppStart.screenTexts(activity))

        screen.binding.etComment.setText("Opening with the ballad")
        // A fixed settle after typing lets the screen take in the new text before the send button
        // is tapped.
        AppStart.settle(activity, 1_000)
        screen.binding.cvSend.performClick()
        // The send goes to the server and back, so the test waits on the row count rather than
        // asserting at once.
        AppStart.settle(activity) { screen.binding.recyclerView.childCount == 2 }

        // The server keeps replies in the order they were sent, so the new one is last.
        assertEquals(listOf("The new single", "Opening with the ballad"), post.thread.replies.map { it.content })
        assertEquals(server.store.usersByToken.values.first(), post.thread.replies.last().writer)
        assertTrue("Opening with the ballad" in AppStart.screenTexts(activity))
        assertEquals("", screen.binding.etComment.text.toString())
    }

    @Test
    fun aCommentSentWithoutAConnectionShowsTheBanWordDialogAndKeepsTheScreen() {
        val post = post(member = true)
        val activity = openPost(post)
        AppStart.settle(activity) { (current(it) as? CommunityCommentFragment)?.binding?.recyclerView?.childCount == 1 }
        val screen = current(activity) as CommunityCommentFragment
        // The community server's address now points at a closed port: the send's answer is a lost connection.
        kotlinx.coroutines.runBlocking {
            (androidx.test.core.app.ApplicationProvider.getApplicationContext<kr.landebex.solroro.SolroroApplication>().generatedComponent() as app.ui2.AppComponent)
                .createScheduleFormatter().userPreferences.edit { it[app.user.SettingsKeys.communityServerUrlKey] = "http://127.0.0.1:" + java.net.ServerSocket(0).use { s -> s.localPort } }
        }
        // The new address is a port that was free when the socket above bound it and was closed
        // right after, so the send finds nothing listening.
        screen.binding.etComment.setText("Lost on the way")
        AppStart.settle(activity, 1_000)
        screen.binding.cvSend.performClick()
        // The wait also ends if the screen is removed, so a screen that navigated away fails the
        // next assertion instead of running out the wait.
        AppStart.settle(activity) { !screen.isAdded || screen.childFragmentManager.fragments.any { it is kr.landebex.solroro.dialog.comment.DialogCommentBanWord && it.isResumed } }
        assertTrue(current(activity) is CommunityCommentFragment)
        val dialog = screen.childFragmentManager.fragments.filterIsInstance<kr.landebex.solroro.dialog.comment.DialogCommentBanWord>().single()
        assertEquals(activity.getString(R.string.post_ban_word_content), dialog.binding.addressText.text.toString())
        // Only the seeded reply is on the server; the failed send added nothing.
        assertEquals(1, post.thread.replies.size)
    }

    /**
     * A second user's top-level reply gives the list two rows. Tapping that row's `check` view
     * opens the report dialog, whose label names the reply's writer.
     */
    @Test
    fun reportOnAnotherWritersCommentOpensTheReportDialog() {
        val post = post(member = true)
        val other = AppStart.newUser(server, "other-token", "Fan Two", "F2")
        Reply(server.store.newId(), other, "Encore please", 0, 0).also { post.thread.replies += it }
        val activity = openPost(post)
        AppStart.settle(activity) { (current(it) as? CommunityCommentFragment)?.binding?.recyclerView?.childCount == 2 }
        val screen = current(activity) as CommunityCommentFragment
        // The row is found by content, so the test does not depend on the adapter's order.
        val position = screen.communityCommentsAdapter.currentList.indexOfFirst { (it as app.community2.CommunityComment).content == "Encore please" }
        (screen.binding.recyclerView.findViewHolderForAdapterPosition(position) as app.postdetail.CommentRowViewHolder).binding.check.performClick()
        AppStart.settle(activity) { screen.childFragmentManager.fragments.any { it is DialogReportComment && it.isResumed } }
        val dialog = screen.childFragmentManager.fragments.filterIsInstance<DialogReportComment>().single()
        assertTrue(other.nickName in dialog.contentBinding.label.text.toString())
    }

    /**
     * Sets the viewer's exp to 5 below level × 100, for example 195 at level 2. The reward for one
     * comment then crosses that threshold.
     */
    @Test
    fun aCommentThatBringsTheNextLevelShowsTheLevelUp() {
        val post = post(member = true)
        val user = server.store.usersByToken.values.first()
        user.exp = user.level * 100 - 5
        val activity = openPost(post)
        AppStart.settle(activity) { (current(it) as? CommunityCommentFragment)?.binding?.recyclerView?.childCount == 1 }
        val screen = current(activity) as CommunityCommentFragment
        screen.binding.etComment.setText("A comment worth a level")
        AppStart.settle(activity, 1_000)
        screen.binding.cvSend.performClick()
        AppStart.settle(activity) { screen.childFragmentManager.fragments.any { it is DialogSolroroLevelUp && it.isResumed } }
        val dialog = screen.childFragmentManager.fragments.filterIsInstance<DialogSolroroLevelUp>().single()
        // `user` is the store's own object, so `user.level` is read after the send and gives the
        // level the server set.
        assertEquals(listOf("50 solroro gained", "You reached level ${user.level}."),
            listOf(R.id.amountText, R.id.infoText).map { dialog.binding.bodyLayout.findViewById<android.widget.TextView>(it).text.toString() })
    }

    /**
     * The seeded reply is the viewer's own, so liking it is refused; the second user's reply can
     * be liked.
     */
    @Test
    fun anotherWritersCommentIsLikedWhileTheViewersOwnIsRefused() {
        val post = post(member = true)
        val other = AppStart.newUser(server, "other-token", "Fan Two", "F2")
        val theirs = Reply(server.store.newId(), other, "Encore please", 0, 0).also { post.thread.replies += it }
        val activity = openPost(post)
        AppStart.settle(activity) { (current(it) as? CommunityCommentFragment)?.binding?.recyclerView?.childCount == 2 }
        val screen = current(activity) as CommunityCommentFragment
        // Finds a row by its content and returns its `count` view, which these tests tap to like.
        fun likeOf(content: String) = (screen.binding.recyclerView.findViewHolderForAdapterPosition(
            screen.communityCommentsAdapter.currentList.indexOfFirst { (it as app.community2.CommunityComment).content == content },
        ) as app.postdetail.CommentRowViewHolder).binding.count

        likeOf("The new single").performClick()
        AppStart.settle(activity, 1_000)
        // A refused like shows this toast and stores nothing on the server.
        assertEquals(activity.getString(R.string.you_cannot_like_your_own_post), ShadowToast.getTextOfLatestToast())
        assertTrue(post.thread.replies.first().likes.isEmpty())

        likeOf("Encore please").performClick()
        // Waits on the store rather than on the screen, since the like is checked on the server.
        AppStart.await { theirs.likes.isNotEmpty() }
        // The liker is the viewer, who is also the post's writer.
        assertEquals(setOf(post.writer.id), theirs.likes)
    }

    /**
     * A non-member's tap must not open the comment screen. The 3000 wait gives a late navigation
     * time to happen, so the assertion would catch it.
     */
    @Test
    fun aVisitorsTapLeavesThePostScreenOpen() {
        val post = post(member = false)
        val activity = openPost(post)
        AppStart.settle(activity, 3_000)
        assertTrue(current(activity) is CommunityPostsDetailFragment)
        assertEquals(1, post.thread.replies.size)
    }

    /**
     * A reply under the first comment is opened from that row's date view. A new reply written
     * there points at the same comment and mentions its writer.
     */
    @Test
    fun aCommentsReplyCountOpensItsRepliesWhereAReplyIsWritten() {
        val post = post(member = true)
        val comment = post.thread.replies.first()
        val other = AppStart.newUser(server, "other-token", "Fan Two", "F2")
        // The arguments after the content are the upper comment's id and the mentioned writer's
        // id, as the final Triple check reads them back.
        Reply(server.store.newId(), other, "Agreed", comment.id, comment.writer.id).also { post.thread.replies += it }
        val activity = openPost(post)
        // The comment screen shows only top-level comments, so the reply does not add a row here.
        AppStart.settle(activity) { (current(it) as? CommunityCommentFragment)?.binding?.recyclerView?.childCount == 1 }
        val comments = current(activity) as CommunityCommentFragment
        val row = comments.binding.recyclerView.findViewHolderForAdapterPosition(0) as app.postdetail.CommentRowViewHolder
        row.binding.date.performClick()

        // The reply screen lists the head comment and then its replies, hence two rows.
        AppStart.settle(activity) { (current(it) as? CommunityCommentDep2Fragment)?.binding?.list?.childCount == 2 }
        val replies = current(activity) as CommunityCommentDep2Fragment
        assertEquals(R.id.communityCommentDep2Fragment, replies.findNavController().currentDestination?.id)
        assertEquals(listOf("The new single", "Agreed"), replies.communityCommentRepliesAdapter.currentList.map { (it as app.community2.CommunityComment).content })

        replies.binding.etComment.setText("Me too")
        AppStart.settle(activity, 1_000)
        replies.binding.cvSend.performClick()
        // A third row shows the sent reply has returned from the server.
        AppStart.settle(activity) { replies.binding.list.childCount == 3 }
        val sent = post.thread.replies.last()
        // The stored reply points at the head comment and mentions that comment's writer.
        assertEquals(Triple("Me too", comment.id, comment.writer.id), Triple(sent.content, sent.upperId, sent.mentionId))
        assertEquals("Me too", (replies.communityCommentRepliesAdapter.currentList.last() as app.community2.CommunityComment).content)
    }

    @Test
    fun theRepliesBarTakesTheSystemBarsAndTheKeyboardsHeight() {
        val post = post(member = true)
        val activity = openPost(post)
        AppStart.settle(activity) { (current(it) as? CommunityCommentFragment)?.binding?.recyclerView?.childCount == 1 }
        ((current(activity) as CommunityCommentFragment).binding.recyclerView.findViewHolderForAdapterPosition(0) as app.postdetail.CommentRowViewHolder).binding.date.performClick()
        AppStart.settle(activity) { (current(it) as? CommunityCommentDep2Fragment)?.binding?.list?.childCount == 1 }
        val bar = (current(activity) as CommunityCommentDep2Fragment).binding.composeView

        // The keyboard's bottom inset (300) is set larger than the navigation bar's (30), so the
        // larger of the two is 300.
        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 20, 0, 30))
            .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, 300))
            .build()
        // The insets go straight to the bar view, with no window involved.
        ViewCompat.dispatchApplyWindowInsets(bar, insets)
        // The box pads by the status bar (20) and the larger of the navigation bar and the keyboard at the bottom (300).
        assertTrue("bar height ${bar.height}", AppStart.awaitScreen(activity) { bar.height == 320 })
    }

    /**
     * The second user's reply under the first comment is reported from the reply screen for one
     * ticked reason.
     */
    @Test
    fun aReplyReportedForAReasonReachesTheServerAndIsConfirmed() {
        val post = post(member = true)
        val comment = post.thread.replies.first()
        val other = AppStart.newUser(server, "other-token", "Fan Two", "F2")
        val reply = Reply(server.store.newId(), other, "Agreed", comment.id, comment.writer.id).also { post.thread.replies += it }
        val activity = openPost(post)
        AppStart.settle(activity) { (current(it) as? CommunityCommentFragment)?.binding?.recyclerView?.childCount == 1 }
        ((current(activity) as CommunityCommentFragment).binding.recyclerView.findViewHolderForAdapterPosition(0) as app.postdetail.CommentRowViewHolder).binding.date.performClick()
        AppStart.settle(activity) { (current(it) as? CommunityCommentDep2Fragment)?.binding?.list?.childCount == 2 }
        val replies = current(activity) as CommunityCommentDep2Fragment

        (replies.binding.list.findViewHolderForAdapterPosition(1) as app.postdetail.Dep2CommentViewHolder).binding.thirdImage.performClick()
        AppStart.settle(activity) { replies.childFragmentManager.fragments.any { it is DialogReportComment } }
        val report = replies.childFragmentManager.fragments.single { it is DialogReportComment } as DialogReportComment
        (report.contentBinding.checkBox2 as android.widget.CheckBox).isChecked = true
        report.binding.phoneText.performClick()
        // The wait is on the server before the dialog, so the report is known to have been stored.
        AppStart.await { reply.reports.isNotEmpty() }
        AppStart.settle(activity) { replies.childFragmentManager.fragments.any { it is DialogReportConfirm } }

        // The reporter is the viewer, who is also the post's writer.
        assertEquals(setOf(post.writer.id), reply.reports)
        val confirm = replies.childFragmentManager.fragments.single { it is DialogReportConfirm } as DialogReportConfirm
        assertEquals(activity.getString(R.string.report_confirm_message), confirm.binding.addressText.text.toString())
        // The reason dialog is closed by the time the confirmation shows.
        assertTrue(replies.childFragmentManager.fragments.none { it is DialogReportComment })
    }

    /**
     * Five of the viewer's replies already exist, so a sixth is held back. The dialog's countdown
     * drops by one for each second the main looper advances.
     */
    @Test
    fun aSixthReplyWithinAMinuteWaitsAndTheCleanCampaignCountsTheWaitDown() {
        val post = post(member = true)
        val viewer = server.store.usersByToken.values.first()
        // Five replies of the viewer under another post, just now.
        val other = Post(server.store.newId(), post.community, post.writer, "Earlier", "", 0, false, emptyList()).also { server.store.posts += it }
        repeat(5) { other.thread.replies += Reply(server.store.newId(), viewer, "Reply $it", 0, 0) }
        val activity = openPost(post)
        AppStart.settle(activity) { (current(it) as? CommunityCommentFragment)?.binding?.recyclerView?.childCount == 1 }
        val row = (current(activity) as CommunityCommentFragment).binding.recyclerView.findViewHolderForAdapterPosition(0) as app.postdetail.CommentRowViewHolder
        row.binding.date.performClick()
        AppStart.settle(activity) { (current(it) as? CommunityCommentDep2Fragment)?.binding?.list?.childCount == 1 }
        val replies = current(activity) as CommunityCommentDep2Fragment

        replies.binding.etComment.setText("One too many")
        AppStart.settle(activity, 1_000)
        replies.binding.cvSend.performClick()
        AppStart.settle(activity) { replies.childFragmentManager.fragments.any { it is CleanCampaignCommentDialog && it.isResumed } }
        val dialog = replies.childFragmentManager.fragments.filterIsInstance<CleanCampaignCommentDialog>().single()
        val seconds = dialog.requireArguments().getInt("REMAIN_SECOND_KEY")
        // The range allows for time spent between seeding the replies and the send.
        assertTrue(seconds in 55..60)
        assertEquals("You can reply again in $seconds seconds.", dialog.binding.emailText.text.toString())
        // Advances the main looper's clock by one second, running the countdown's next tick.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals("You can reply again in ${seconds - 1} seconds.", dialog.binding.emailText.text.toString())
        // The held-back reply never reached the server.
        assertEquals(1, post.thread.replies.size)
    }

    /**
     * The viewer's own seeded reply is deleted from its row once the dialog's positive action
     * runs.
     */
    @Test
    fun aMembersOwnCommentIsDeletedOnTheServerAfterConfirming() {
        val post = post(member = true)
        val activity = openPost(post)
        AppStart.settle(activity) { (current(it) as? CommunityCommentFragment)?.binding?.recyclerView?.childCount == 1 }
        val screen = current(activity) as CommunityCommentFragment
        // The only row is the viewer's own reply, which is why its delete control applies.
        screen.binding.recyclerView.getChildAt(0).findViewById<android.view.View>(R.id.ivDelete).performClick()
        AppStart.settle(activity) { screen.childFragmentManager.fragments.any { it is CommunityDeleteDialog } }
        // The dialog's positive action is called directly instead of clicking a button.
        screen.childFragmentManager.fragments.filterIsInstance<CommunityDeleteDialog>().single().positiveAction()
        AppStart.settle(activity) { screen.binding.recyclerView.childCount == 0 }
        // The server marks the reply deleted rather than dropping it, so `single()` still finds
        // it.
        assertTrue(post.thread.replies.single().deleted)
    }

    /**
     * The viewer is not a member and has a pending join, stored under the post writer's id because
     * writer and viewer are the same user.
     */
    @Test
    fun aViewerWhoseJoinIsUnderReviewTapsReportOnAReplyAndGetsTheStatusDialogInstead() {
        val post = post(member = false)
        post.community.waiting[post.writer.id] = java.time.Instant.now()
        val comment = post.thread.replies.first()
        val reply = Reply(server.store.newId(), AppStart.newUser(server, "other-token", "Fan Two", "F2"), "Agreed", comment.id, comment.writer.id).also { post.thread.replies += it }
        val activity = openPost(post)
        AppStart.settle(activity) { (current(it) as? CommunityCommentFragment)?.binding?.recyclerView?.childCount == 1 }
        ((current(activity) as CommunityCommentFragment).binding.recyclerView.findViewHolderForAdapterPosition(0) as app.postdetail.CommentRowViewHolder).binding.date.performClick()
        // Besides the two rows, the wait covers the view model's `events`, so that value is loaded
        // before the report tap.
        AppStart.settle(activity) { (current(it) as? CommunityCommentDep2Fragment)?.let { r -> r.binding.list.childCount == 2 && r.communityCommentViewModel.events.value != null } == true }
        val replies = current(activity) as CommunityCommentDep2Fragment

        (replies.binding.list.findViewHolderForAdapterPosition(1) as app.postdetail.Dep2CommentViewHolder).binding.thirdImage.performClick()
        AppStart.settle(activity) { replies.childFragmentManager.fragments.any { it is CommunityDialog } }
        val dialog = replies.childFragmentManager.fragments.filterIsInstance<CommunityDialog>().single()
        // The dialog text is the community's name, a line break, then the under-review message.
        assertEquals(post.community.name + "\n" + activity.getString(R.string.review_community_under), dialog.binding.addressText.text.toString())
        assertTrue(replies.childFragmentManager.fragments.none { it is DialogReportComment })
        // No report reaches the server.
        assertTrue(reply.reports.isEmpty())
    }

    /**
     * Deleting the viewer's reply lowers the head comment's reply count. Filtering a reply out of
     * the model's list lowers it again.
     */
    @Test
    fun aReplyDeletedOnTheServerOrDroppedFromTheListLeavesTheCommentsReplyCountInStep() {
        val post = post(member = true)
        val comment = post.thread.replies.first()
        val other = AppStart.newUser(server, "other-token", "Fan Two", "F2")
        Reply(server.store.newId(), other, "Agreed", comment.id, comment.writer.id).also { post.thread.replies += it }
        // The viewer's reply is added last, so it is the third row after the head comment and the
        // other user's reply.
        val mine = Reply(server.store.newId(), comment.writer, "Me too", comment.id, comment.writer.id).also { post.thread.replies += it }
        val activity = openPost(post)
        AppStart.settle(activity) { (current(it) as? CommunityCommentFragment)?.binding?.recyclerView?.childCount == 1 }
        ((current(activity) as CommunityCommentFragment).binding.recyclerView.findViewHolderForAdapterPosition(0) as app.postdetail.CommentRowViewHolder).binding.date.performClick()
        AppStart.settle(activity) { (current(it) as? CommunityCommentDep2Fragment)?.binding?.list?.childCount == 3 }
        val replies = current(activity) as CommunityCommentDep2Fragment
        val viewModel = replies.communityCommentViewModel

        (replies.binding.list.findViewHolderForAdapterPosition(2) as app.postdetail.Dep2CommentViewHolder).binding.firstImage.performClick()
        AppStart.settle(activity) { replies.childFragmentManager.fragments.any { it is CommunityDeleteDialog } }
        replies.childFragmentManager.fragments.filterIsInstance<CommunityDeleteDialog>().single().positiveAction()
        // The wait covers both the view and the model's list, so the count is read after both have
        // dropped to two.
        AppStart.settle(activity) { replies.binding.list.childCount == 2 && viewModel.comments.value?.size == 2 }
        assertTrue(mine.deleted)
        // The head comment counts the one reply left; the reply keeps its own count.
        assertEquals(listOf(1L, 0L), viewModel.comments.value!!.map { it.subReplyCount })

        // A reply left out of the list (as a blocked writer's are) is left out of the count too.
        viewModel.comments.value = viewModel.comments.value!!.filter { it.writerId != other.id }
        // The count is recomputed after the assignment, so the test waits for it.
        AppStart.settle(activity) { viewModel.comments.value!!.single().subReplyCount == 0L }
        assertEquals(0L, viewModel.comments.value!!.single().subReplyCount)
    }

    /**
     * Tapping the second user's picture on their reply opens a profile card with their nickname.
     */
    @Test
    fun anotherWritersPictureOnACommentOpensTheirProfileCard() {
        val post = post(member = true)
        val other = AppStart.newUser(server, "other-token", "Fan Two", "F2")
        // The other user is made a member of the community too.
        post.community.members[other.id] = java.time.Instant.now()
        Reply(server.store.newId(), other, "Encore please", 0, 0).also { post.thread.replies += it }
        val activity = openPost(post)
        AppStart.settle(activity) { (current(it) as? CommunityCommentFragment)?.binding?.recyclerView?.childCount == 2 }
        val screen = current(activity) as CommunityCommentFragment
        val position = screen.communityCommentsAdapter.currentList.indexOfFirst { (it as app.community2.CommunityComment).content == "Encore please" }
        (screen.binding.recyclerView.findViewHolderForAdapterPosition(position) as app.postdetail.CommentRowViewHolder).binding.image.performClick()
        // The card is looked up in every fragment manager `AppStart.fragments` covers, not just
        // the screen's child manager.
        AppStart.settle(activity) { AppStart.fragments(it).any { f -> f is kr.landebex.solroro.dialog.community.MemberProfileDialog && f.isResumed } }
        val card = AppStart.fragments(activity).filterIsInstance<kr.landebex.solroro.dialog.community.MemberProfileDialog>().single().requireView()
        // The nickname can be filled in after the card first shows, hence the wait before the
        // assertion.
        AppStart.settle(activity) { card.findViewById<android.widget.TextView>(R.id.tvNickname).text.toString() == "Fan Two" }
        assertEquals("Fan Two", card.findViewById<android.widget.TextView>(R.id.tvNickname).text.toString())
    }
}

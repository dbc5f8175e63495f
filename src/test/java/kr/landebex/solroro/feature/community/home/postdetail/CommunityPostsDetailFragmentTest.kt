/*
 * Checks the community post detail screen under Robolectric against a test server. Most tests seed
 * a post in the store's first community, adjust membership, manager or sub-manager roles, likes
 * and replies, then launch the app on the post's link. Others reach the post through the home
 * tab's popular posts. The screen and header helpers reach the detail fragment through the nav
 * host and read the list's row 0, which is the post header; comment rows follow from adapter
 * position 1. Tests tap real views and then check both the screen and the server's store (likes,
 * reports, deleted flags, membership, post type).
 */
package kr.landebex.solroro.feature.community.home.postdetail

import android.content.Intent
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import app.home.HomePopularPostsFragment
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.at
import kr.landebex.solroro.dialog.community.CommunityDialog
import kr.landebex.solroro.dialog.solroro.DialogSolroroLevelUp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.os.Looper
import java.time.Duration
import server.Post
import server.Reply

/** The community post screen as the app opens it: from the home tab's popular posts and from a checked post link. */
@RunWith(RobolectricTestRunner::class)
class CommunityPostsDetailFragmentTest {
    /**
     * A new server per test instance; AppStart.stop is handed the server after each test.
     */
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /**
     * Makes a text-only post (no images) in the store's first community, written by the store's
     * first user, and adds it to the store.
     */
    private fun post(title: String, content: String): Post {
        val store = server.store
        val post = Post(store.newId(), store.communities.values.first(), store.usersByToken.values.first(), title, content, 0, false, emptyList())
        store.posts += post
        return post
    }

    /**
     * Returns null while another destination, or no detail fragment, is the nav host's primary
     * fragment, so it can be polled inside settle.
     */
    private fun screen(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.nav_host)
        ?.childFragmentManager?.primaryNavigationFragment as? CommunityPostsDetailFragment

    /**
     * Row 0 of the detail list is the post header; this returns null until that row is bound.
     */
    private fun header(activity: MainActivity, id: Int) =
        screen(activity)?.binding?.list?.getChildAt(0)?.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun aTappedPopularPostOpensThePostWithItsComments() {
        AppStart.signIn(server)
        val post = post("Concert tonight", "See you at the hall")
        // Adds one liker id to the post, so the header shows a like count of 1 and the post has a
        // like to be listed as popular.
        post.likes += 1000L
        // The reply's text is waited on below as the sign that the comments have loaded.
        Reply(server.store.newId(), post.writer, "Can't wait", 0, 0).also { post.thread.replies += it }

        val activity = AppStart.launch(server).get()
        // The popular posts list is a child fragment of the home destination, one level below the
        // nav host's primary fragment.
        fun home() = activity.supportFragmentManager.findFragmentById(R.id.nav_host)?.childFragmentManager?.primaryNavigationFragment
            ?.childFragmentManager?.fragments?.filterIsInstance<HomePopularPostsFragment>()?.firstOrNull()
        // Only the seeded post is expected in the popular list, so its single row is the one
        // tapped.
        AppStart.settle(activity) { home()?.binding?.recyclerSecond?.childCount == 1 }
        home()!!.binding.recyclerSecond.getChildAt(0).performClick()
        AppStart.settle(activity) { "Can't wait" in AppStart.screenTexts(activity) }

        val texts = AppStart.screenTexts(activity)
        assertEquals(R.id.communityPostsDetailFragment, screen(activity)?.findNavController()?.currentDestination?.id)
        assertEquals("Concert tonight", header(activity, R.id.postTitle))
        // The post's content is expected in the view with id tv_notice_title.
        assertEquals("See you at the hall", header(activity, R.id.tv_notice_title))
        assertEquals(post.writer.nickName, header(activity, R.id.tvNickname))
        assertEquals("1", header(activity, R.id.postLiked))
        assertTrue(post.community.name in texts)
        assertTrue("Can't wait" in texts)
    }

    @Test
    fun aMembersLikeGoesToTheServerAndLocksTheButtonWhileAPostUnderReviewRefusesIt() {
        AppStart.signIn(server)
        val post = post("Photos", "From the stage")
        val viewer = server.store.usersByToken.values.first()
        // The viewer is a member of the post's community: a guest is asked to join first.
        post.community.members[viewer.id] = java.time.Instant.now()
        val link = "https://service.example/app/communities/${post.community.id}/posts/${post.id}"
        val activity = AppStart.launch(server, link).get()
        // The header text alone is not enough: the like also needs the view model's detail to have
        // loaded.
        AppStart.settle(activity) { header(activity, R.id.postTitle) == "Photos" && screen(activity)?.postDetailViewModel?.detail?.value != null }

        val fragment = screen(activity)!!
        fragment.binding.ivLike.performClick()
        AppStart.settle(activity) { header(activity, R.id.postLiked) == "1" }
        // The server's like set now holds just the viewer, and the button is left selected and
        // disabled, so a second tap does nothing.
        assertEquals(setOf(viewer.id), post.likes)
        assertTrue(fragment.binding.ivLike.isSelected)
        assertFalse(fragment.binding.ivLike.isEnabled)
        assertEquals("1", header(activity, R.id.postLiked))

        // A post under review is not liked: the screen tells so and asks nothing of the server.
        val model = fragment.postDetailViewModel
        // Rebuilds the loaded category with two positional fields replaced by literals: false
        // after reportCount, and true after writerGrade. The true value is what puts the post
        // under review for the next tap, as the toast below shows.
        val item = model.category.value!!
        model.mutableCategory.value = app.community2.CommunityPostDetail(item.id, item.communityId, item.title, item.content, item.images,
            item.linkYoutube, item.createTime, item.modifyTime, item.latestUpdateTime, item.likeCount, item.replyCount, item.reportCount,
            false, item.myReport, item.writerId, item.level, item.levelImage, item.nickName, item.notice, item.readCount, item.popularityIndex,
            item.deleted, item.mine, item.writerThumbnailUrl, item.writerGrade, true, item.reject, item.postType, item.shareLink)
        // The earlier like disabled the button, so it is enabled again for the next tap to reach
        // its handler.
        fragment.binding.ivLike.isEnabled = true
        // The button takes one tap a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fragment.binding.ivLike.performClick()
        AppStart.settle(activity, 2_000)
        assertEquals(fragment.getString(R.string.post_reviewing_toast), ShadowToast.getTextOfLatestToast())
        // The refused like leaves the server's likes as they were after the first tap.
        assertEquals(setOf(viewer.id), post.likes)
    }

    @Test
    fun aLikeThatBringsTheNextLevelShowsTheLevelUp() {
        AppStart.signIn(server)
        val post = post("Photos", "From the stage")
        val viewer = server.store.usersByToken.values.first()
        post.community.members[viewer.id] = java.time.Instant.now()
        // Sets experience to one below level × 100, for example 299 at level 3, so that this
        // like's gain reaches the next level.
        viewer.exp = viewer.level * 100 - 1
        val activity = AppStart.launch(server, "https://service.example/app/communities/${post.community.id}/posts/${post.id}").get()
        AppStart.settle(activity) { header(activity, R.id.postTitle) == "Photos" && screen(activity)?.postDetailViewModel?.detail?.value != null }

        val fragment = screen(activity)!!
        fragment.binding.ivLike.performClick()
        AppStart.settle(activity) { fragment.childFragmentManager.fragments.any { it is DialogSolroroLevelUp && it.isResumed } }
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<DialogSolroroLevelUp>().single()
        // viewer.level is read after the like, so the expected text names the level the server's
        // user holds at that point.
        assertEquals(listOf("50 solroro gained", "You reached level ${viewer.level}."),
            listOf(R.id.amountText, R.id.infoText).map { dialog.binding.bodyLayout.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun theShareButtonSharesThePostsLinkThroughTheChooser() {
        AppStart.signIn(server)
        val post = post("Photos", "From the stage")
        val activity = AppStart.launch(server, "https://service.example/app/communities/${post.community.id}/posts/${post.id}").get()
        AppStart.settle(activity) { header(activity, R.id.postTitle) == "Photos" }

        // The view with id btnWriterCommentWrite is the share button on this screen.
        screen(activity)!!.binding.btnWriterCommentWrite.performClick()
        AppStart.settle(activity)
        // The share goes through the system chooser, and the chooser's EXTRA_INTENT holds the SEND
        // intent that carries the text.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text is the server's posts URL for this post id.
        assertEquals("${server.baseUrl}/posts/${post.id}", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aGuestsLikeAsksToJoinAndItsConfirmJoins() {
        AppStart.signIn(server)
        val post = post("Photos", "From the stage")
        val viewer = server.store.usersByToken.values.first()
        // Removing the viewer from the members makes this a guest's like.
        post.community.members.remove(viewer.id)
        val link = "https://service.example/app/communities/${post.community.id}/posts/${post.id}"
        val activity = AppStart.launch(server, link).get()
        AppStart.settle(activity) { header(activity, R.id.postTitle) == "Photos" && screen(activity)?.postDetailViewModel?.detail?.value != null }

        screen(activity)!!.binding.ivLike.performClick()
        // The join prompt may take longer to appear than the default wait, so this call is given 5
        // seconds.
        AppStart.settle(activity, 5_000) { AppStart.fragments(it).any { f -> f is CommunityDialog && f.isResumed } }
        val dialog = AppStart.fragments(activity).filterIsInstance<CommunityDialog>().single()
        assertEquals(post.community.name + "\n" + activity.getString(R.string.community_join_message), dialog.binding.addressText.text.toString())
        dialog.binding.phoneText.performClick()
        // Waits until the detail reloads with joined set, after the server has added the member.
        AppStart.settle(activity) { screen(activity)?.postDetailViewModel?.detail?.value?.joined == true }
        assertTrue(viewer.id in post.community.members)
        // Joining does not replay the like that opened the prompt, so the post has no likes.
        assertTrue(post.likes.isEmpty())
    }

    @Test
    fun aCommentRowOpensItsRepliesAndItsWriterAndItsDeleteIconDeletesIt() {
        AppStart.signIn(server)
        val post = post("Setlist", "Which song first?")
        val viewer = server.store.usersByToken.values.first()
        post.community.members[viewer.id] = java.time.Instant.now()
        // The reply is the viewer's own, which is why its row shows a delete icon.
        val reply = Reply(server.store.newId(), viewer, "The new single", 0, 0).also { post.thread.replies += it }
        val activity = AppStart.launch(server, "https://service.example/app/communities/${post.community.id}/posts/${post.id}").get()
        // Adapter position 1 is the first comment, right after the header at 0.
        fun row() = screen(activity)?.binding?.list?.findViewHolderForAdapterPosition(1)?.itemView
        AppStart.settle(activity) { row() != null && screen(it)?.postDetailViewModel?.detail?.value != null }

        // The comment count opens the replies screen for that comment.
        row()!!.findViewById<android.view.View>(R.id.tv_comment_num).performClick()
        activity.at(R.id.communityCommentDep2Fragment)
        assertEquals(R.id.communityCommentDep2Fragment, activity.navController.currentDestination?.id)
        // Returning to the detail rebinds the list, so row() is looked up again instead of reusing
        // the old view.
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.settle(activity) { row() != null }
        row()!!.findViewById<android.view.View>(R.id.profileThumb).performClick()
        AppStart.settle(activity) { AppStart.fragments(it).any { f -> f is kr.landebex.solroro.dialog.community.MemberProfileDialog && f.isResumed } }
        // The profile card only needs to open here; dismissing it returns control to the detail
        // screen.
        AppStart.fragments(activity).filterIsInstance<kr.landebex.solroro.dialog.community.MemberProfileDialog>().single().dismiss()
        activity.at(R.id.communityPostsDetailFragment)

        row()!!.findViewById<android.view.View>(R.id.ivDelete).performClick()
        // The delete confirmation is shown as a child of the detail fragment and is its only
        // child, so single() picks it.
        AppStart.settle(activity) { screen(it)!!.childFragmentManager.fragments.isNotEmpty() }
        (screen(activity)!!.childFragmentManager.fragments.single() as kr.landebex.solroro.base.dialog.BaseDialog).positiveAction()
        AppStart.settle(activity) { "The new single" !in AppStart.screenTexts(it) }
        // The row leaving the screen and the reply's deleted flag on the server are both required.
        assertTrue(reply.deleted)
    }

    @Test
    fun draggingThePostsPicturesTurnsThePullToRefreshOffUntilThePageSettles() {
        AppStart.signIn(server)
        val post = post("Photos", "From the stage")
        val activity = AppStart.launch(server, "https://service.example/app/communities/${post.community.id}/posts/${post.id}").get()
        fun header() = screen(activity)?.binding?.list?.findViewHolderForAdapterPosition(0) as? app.postdetail.HeaderViewHolder
        AppStart.settle(activity) { header() != null && screen(it)?.postDetailViewModel?.detail?.value != null }
        val refresher = screen(activity)!!.binding.refresher
        // The pager lives in the header row's binding, so the header must be bound first.
        val pager = header()!!.binding.pager

        // beginFakeDrag returns true only when a drag starts; while the drag lasts,
        // pull-to-refresh must be off so a sideways swipe is not taken as a pull.
        assertTrue(pager.beginFakeDrag())
        assertFalse(refresher.isEnabled)
        pager.endFakeDrag()
        // Refresh comes back only once the page settles after endFakeDrag, so the test waits for
        // it instead of asserting at once.
        AppStart.settle(activity) { refresher.isEnabled }
        assertTrue(refresher.isEnabled)
    }

    @Test
    fun theWritersProfileInTheHeaderOpensTheirProfileCard() {
        AppStart.signIn(server)
        val jun = AppStart.newUser(server, "jun-token", "jun", "JUN1")
        val post = Post(server.store.newId(), server.store.communities.values.first(), jun, "Photos", "From the stage", 0, false, emptyList())
        server.store.posts += post
        // A writer is a member of the post's community: the profile card reads them as one.
        post.community.members[jun.id] = java.time.Instant.now()
        val activity = AppStart.launch(server, "https://service.example/app/communities/${post.community.id}/posts/${post.id}").get()
        fun header() = screen(activity)?.binding?.list?.findViewHolderForAdapterPosition(0) as? app.postdetail.HeaderViewHolder
        // The header's profile area needs the view model's category loaded before it can be
        // tapped.
        AppStart.settle(activity) { header() != null && screen(it)?.postDetailViewModel?.category?.value != null }

        header()!!.binding.clProfile.performClick()
        AppStart.settle(activity) { AppStart.fragments(it).any { f -> f is kr.landebex.solroro.dialog.community.MemberProfileDialog && f.isResumed } }
        val card = AppStart.fragments(activity).filterIsInstance<kr.landebex.solroro.dialog.community.MemberProfileDialog>().single().requireView()
        // The card's nickname fills in after the card appears, so the test waits for the text
        // before asserting.
        AppStart.settle(activity) { card.findViewById<TextView>(R.id.tvNickname).text.toString() == "jun" }
        assertEquals("jun", card.findViewById<TextView>(R.id.tvNickname).text.toString())
    }

    @Test
    fun theBestCommentShowsItsMarkBeforeItsText() {
        AppStart.signIn(server)
        val post = post("Setlist", "Which song first?")
        Reply(server.store.newId(), post.writer, "The old single", 0, 0).also { post.thread.replies += it }
        // Made second but given 7 likes, this reply is the best comment and appears at position 1,
        // ahead of the older reply at 2.
        Reply(server.store.newId(), post.writer, "The new single", 0, 0).also { it.likes += 7L; post.thread.replies += it }
        val activity = AppStart.launch(server, "https://service.example/app/communities/${post.community.id}/posts/${post.id}").get()
        fun text(position: Int) = (screen(activity)?.binding?.list?.findViewHolderForAdapterPosition(position) as? app.postdetail.PostViewHolder)?.binding?.subtitle?.text
        AppStart.settle(activity) { text(1) != null && text(2) != null }

        val best = text(1) as android.text.Spanned
        // The best comment's text starts with two spaces; an image span over index 0 to 1 draws
        // the mark in that space.
        assertEquals("  The new single", best.toString())
        assertEquals(1, best.getSpans(0, 1, kr.landebex.solroro.util.CenteredImageSpan::class.java).size)
        // A plain comment shows its text with no leading space.
        assertEquals("The old single", text(2).toString())
    }

    @Test
    fun aCommentRowsLikeAndReportReachTheServer() {
        AppStart.signIn(server)
        val post = post("Setlist", "Which song first?")
        val viewer = server.store.usersByToken.values.first()
        post.community.members[viewer.id] = java.time.Instant.now()
        // The reply's writer is another user, so the viewer can like and report it but it is not
        // the viewer's own.
        val reply = Reply(server.store.newId(), AppStart.newUser(server, "jun-token", "jun", "JUN1"), "The old single", 0, 0).also { post.thread.replies += it }
        val activity = AppStart.launch(server, "https://service.example/app/communities/${post.community.id}/posts/${post.id}").get()
        fun row() = screen(activity)?.binding?.list?.findViewHolderForAdapterPosition(1)?.itemView
        AppStart.settle(activity) { row() != null && screen(it)?.postDetailViewModel?.detail?.value != null }

        row()!!.findViewById<TextView>(R.id.tv_like_num).performClick()
        // The comment's like count text changes to 1 once the server has taken the like.
        AppStart.settle(activity) { row()?.findViewById<TextView>(R.id.tv_like_num)?.text == "1" }
        assertEquals(setOf(viewer.id), reply.likes)

        // Lets a second pass on the main looper before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row()!!.findViewById<android.view.View>(R.id.ivCommentMore).performClick()
        AppStart.settle(activity) { AppStart.fragments(it).any { f -> f is kr.landebex.solroro.dialog.report.DialogReportComment && f.isResumed } }
        val dialog = AppStart.fragments(activity).filterIsInstance<kr.landebex.solroro.dialog.report.DialogReportComment>().single()
        (dialog.contentBinding.checkBox2 as android.widget.CheckBox).isChecked = true
        dialog.binding.phoneText.performClick()
        AppStart.settle(activity) { AppStart.fragments(it).any { f -> f is kr.landebex.solroro.dialog.report.DialogReportConfirm && f.isResumed } }
        assertEquals(setOf(viewer.id), reply.reports)
        // After reporting, the viewer no longer sees the comment.
        assertFalse("The old single" in AppStart.screenTexts(activity))
    }

    @Test
    fun aManagerSeesTheDeleteIconOnAnothersCommentAndDeletesIt() {
        AppStart.signIn(server)
        val post = post("Setlist", "Which song first?")
        val viewer = server.store.usersByToken.values.first()
        // The viewer manages the community, which is why the delete icon shows on another user's
        // comment.
        post.community.managerId = viewer.id
        post.community.members[viewer.id] = java.time.Instant.now()
        val reply = Reply(server.store.newId(), AppStart.newUser(server, "jun-token", "jun", "JUN1"), "The old single", 0, 0).also { post.thread.replies += it }
        val activity = AppStart.launch(server, "https://service.example/app/communities/${post.community.id}/posts/${post.id}").get()
        fun row() = screen(activity)?.binding?.list?.findViewHolderForAdapterPosition(1)?.itemView
        AppStart.settle(activity) { row() != null && screen(it)?.postDetailViewModel?.detail?.value != null }

        val delete = row()!!.findViewById<android.view.View>(R.id.ivDelete)
        assertEquals(android.view.View.VISIBLE, delete.visibility)
        delete.performClick()
        AppStart.settle(activity) { screen(it)!!.childFragmentManager.fragments.isNotEmpty() }
        (screen(activity)!!.childFragmentManager.fragments.single() as kr.landebex.solroro.base.dialog.BaseDialog).positiveAction()
        AppStart.settle(activity) { "The old single" !in AppStart.screenTexts(it) }
        assertTrue(reply.deleted)
    }

    @Test
    fun aSubManagerDeletesAMembersCommentButHasNoDeleteOnTheManagers() {
        AppStart.signIn(server)
        val post = post("Setlist", "Which song first?")
        val viewer = server.store.usersByToken.values.first()
        val boss = AppStart.newUser(server, "boss-token", "boss", "BOSS1")
        val jun = AppStart.newUser(server, "jun-token", "jun", "JUN1")
        post.community.managerId = boss.id
        post.community.subManagers += viewer.id
        // Both the viewer (a sub-manager) and the comment's writer are members; the reply by boss
        // comes from the community's manager.
        listOf(viewer, jun).forEach { post.community.members[it.id] = java.time.Instant.now() }
        val reply = Reply(server.store.newId(), jun, "The old single", 0, 0).also { post.thread.replies += it }
        post.thread.replies += Reply(server.store.newId(), boss, "Mind the rules", 0, 0)
        val activity = AppStart.launch(server, "https://service.example/app/communities/${post.community.id}/posts/${post.id}").get()
        // True when this view, or any view below it, is a TextView whose text contains the given
        // text.
        fun android.view.View.has(text: String): Boolean = (this is TextView && text in this.text.toString()) ||
            (this is android.view.ViewGroup && (0 until childCount).any { getChildAt(it).has(text) })
        // Finds the visible comment row that contains the given text and returns its delete icon,
        // or null when no row matches.
        fun delete(text: String) = screen(activity)?.binding?.list?.let { list -> (0 until list.childCount).map(list::getChildAt) }
            ?.firstOrNull { it.has(text) }?.findViewById<android.view.View>(R.id.ivDelete)
        // Both rows must be bound before visibility is compared; a row is bound once it is found.
        AppStart.settle(activity) { delete("The old single")?.visibility == android.view.View.VISIBLE && delete("Mind the rules") != null }

        // A sub-manager cannot delete the manager's comment, so the icon is GONE there while it is
        // VISIBLE on the member's comment.
        assertEquals(android.view.View.GONE, delete("Mind the rules")!!.visibility)
        delete("The old single")!!.performClick()
        AppStart.settle(activity) { screen(it)!!.childFragmentManager.fragments.isNotEmpty() }
        (screen(activity)!!.childFragmentManager.fragments.single() as kr.landebex.solroro.base.dialog.BaseDialog).positiveAction()
        AppStart.settle(activity) { "The old single" !in AppStart.screenTexts(it) }
        assertTrue(reply.deleted)
    }

    @Test
    fun theWritersDeleteInTheHeaderDeletesThePostOnTheServerAndLeavesTheScreen() {
        AppStart.signIn(server)
        val post = post("Setlist", "Which song first?")
        // post() makes the store's first user the writer; the header's delete icon is then
        // expected to be visible to the signed-in user.
        post.community.members[post.writer.id] = java.time.Instant.now()
        val activity = AppStart.launch(server, "https://service.example/app/communities/${post.community.id}/posts/${post.id}").get()
        fun header() = screen(activity)?.binding?.list?.findViewHolderForAdapterPosition(0) as? app.postdetail.HeaderViewHolder
        // The header's delete needs both the detail and the category to have loaded.
        AppStart.settle(activity) { header() != null && screen(it)?.postDetailViewModel?.let { vm -> vm.detail.value != null && vm.category.value != null } == true }

        val delete = header()!!.binding.ivDelete
        assertEquals(android.view.View.VISIBLE, delete.visibility)
        delete.performClick()
        AppStart.settle(activity) { screen(it)!!.childFragmentManager.fragments.any { f -> f is kr.landebex.solroro.dialog.community.CommunityDeleteDialog } }
        // The delete confirmation is a CommunityDeleteDialog, and its positive action sends the
        // delete.
        screen(activity)!!.childFragmentManager.fragments.filterIsInstance<kr.landebex.solroro.dialog.community.CommunityDeleteDialog>().single().positiveAction()
        // Up from a post opened by a link relaunches the task at its parent: this activity finishes.
        fun left() = activity.isFinishing || activity.navController.currentDestination?.id != R.id.communityPostsDetailFragment
        AppStart.settle(activity) { left() }
        assertTrue(post.deleted)
        // Both the server's deleted flag and the completion toast are checked once the screen has
        // been left.
        assertEquals(activity.getString(R.string.delete_complete), ShadowToast.getTextOfLatestToast())
        assertTrue(left())
    }

    @Test
    fun aManagersMoveInTheHeaderMovesAnothersPostToThePickedCategory() {
        AppStart.signIn(server)
        val viewer = server.store.usersByToken.values.first()
        val jun = AppStart.newUser(server, "jun-token", "jun", "JUN1")
        // The post is written by another user, so the move applies to someone else's post.
        val post = Post(server.store.newId(), server.store.communities.values.first(), jun, "Setlist", "Which song first?", 0, false, emptyList())
        server.store.posts += post
        post.community.managerId = viewer.id
        post.community.members[viewer.id] = java.time.Instant.now()
        val activity = AppStart.launch(server, "https://service.example/app/communities/${post.community.id}/posts/${post.id}").get()
        fun header() = screen(activity)?.binding?.list?.findViewHolderForAdapterPosition(0) as? app.postdetail.HeaderViewHolder
        // The move button shows only once the header is bound for a manager, so its visibility is
        // the wait condition.
        AppStart.settle(activity) { header()?.binding?.moveCategory?.visibility == android.view.View.VISIBLE }

        header()!!.binding.moveCategory.performClick()
        activity.at(R.id.nav_post_category_select_dialog)
        val dialog = AppStart.fragments(activity).filterIsInstance<kr.landebex.solroro.feature.community.home.posting.PostCategorySelectDialog>().single()
        val list = dialog.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)
        // The category picker lists four rows, and its label reads as a change of category.
        AppStart.settle(activity) { list.childCount == 4 }
        assertEquals(activity.getString(R.string.post_change_category), dialog.requireView().findViewById<TextView>(R.id.label).text.toString())
        // Row 1 is the category that both the asserted post type and the title prefix name.
        list.getChildAt(1).performClick()
        // A moved post's title gets its new category's label in brackets, for example "[label]
        // Setlist".
        val moved = "[" + activity.getString(R.string.post_category_info) + "] Setlist"
        AppStart.settle(activity) { header(activity, R.id.postTitle) == moved }
        assertEquals(app.community2.PostCategory.Info.code, post.postType)
        // Moving keeps the user on the detail screen; only the header title and the server's post
        // type change.
        assertEquals(R.id.communityPostsDetailFragment, activity.navController.currentDestination?.id)
        assertEquals(moved, header(activity, R.id.postTitle))
    }

    @Test
    fun aMemberWhoIsNoManagerHasNoMoveOnAnothersPost() {
        AppStart.signIn(server)
        val viewer = server.store.usersByToken.values.first()
        val jun = AppStart.newUser(server, "jun-token", "jun", "JUN1")
        val post = Post(server.store.newId(), server.store.communities.values.first(), jun, "Setlist", "Which song first?", 0, false, emptyList())
        server.store.posts += post
        // The writer manages the community, so the viewer is a plain member looking at someone
        // else's post.
        post.community.managerId = jun.id
        post.community.members[viewer.id] = java.time.Instant.now()
        val activity = AppStart.launch(server, "https://service.example/app/communities/${post.community.id}/posts/${post.id}").get()
        fun header() = screen(activity)?.binding?.list?.findViewHolderForAdapterPosition(0) as? app.postdetail.HeaderViewHolder
        // The report icon showing is the sign that the header is bound for a non-writer; only then
        // is the absent move button checked.
        AppStart.settle(activity) { header()?.binding?.ivReport?.visibility == android.view.View.VISIBLE }
        assertEquals(android.view.View.GONE, header()!!.binding.moveCategory.visibility)
    }
}

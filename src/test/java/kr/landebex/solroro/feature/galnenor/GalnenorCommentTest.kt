/*
 * Drives the vote comment and reply screens end to end against the in-process server that AppStart
 * starts for each test instance and stops after it. Each test first seeds an ended vote with three
 * thread replies through voteWithComments, which also signs in and writes the region and the vote
 * server address into the user preferences. The test then reaches the screen either through
 * openComments (the vote's link, then the detail's comment count) or straight through a replies
 * link. Taps go to real views found by id in the RecyclerView rows, and the assertions read both
 * the screen texts and the server store's reply objects, so they check that a tap reached the
 * server and not only the UI.
 */
package kr.landebex.solroro.feature.galnenor

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.recyclerview.widget.RecyclerView
import app.user.SettingsKeys
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.community.MemberProfileDialog
import kr.landebex.solroro.dialog.galnenor.DialogDeleteComment
import kr.landebex.solroro.dialog.report.DialogReportComment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Candidate
import server.Reply
import server.SOLRORO
import server.Vote
import java.time.Duration
import java.time.Instant

/** The vote comment screens: the comments (main_nav's addressAction, the vote detail's comment tap) and a comment's replies (galnenorReplyFragment: its reply tap and the fandings/{id}/replies/{rid} links). */
@RunWith(RobolectricTestRunner::class)
class GalnenorCommentTest {
    /**
     * JUnit creates a new test instance for each test method, so each test gets its own server and
     * store, and seeded votes, replies, likes and reports do not carry over between tests.
     */
    private val server = AppStart.startServer()

    /**
     * Runs after each test, whether it passed or failed, so the server is always shut down.
     */
    @After
    fun stop() = AppStart.stop(server)

    /** An ended vote with a comment of another user, then one of the signed-in user's (the newer) and her reply to the first. */
    private fun voteWithComments(): Vote {
        val now = Instant.now()
        // Started eight days ago and ended one day ago, so the vote is already over. Its
        // candidates are the store's first two artists, each given a fresh id.
        val vote = Vote(server.store.newId(), "Song of the spring", 1, SOLRORO, now.minus(Duration.ofDays(8)), now.minus(Duration.ofDays(1)),
            server.store.artists.take(2).map { Candidate(server.store.newId(), it) })
        server.store.votes += vote
        // Signs in after the vote is stored. The component it returns is reused below to write the
        // preferences.
        val component = AppStart.signIn(server)
        val mina = server.store.usersByToken.values.first { it.nickName == "mina" }
        val jun = AppStart.newUser(server, "token-jun", "jun", "R-jun")
        // The order of adds sets the indexes the tests use later: index 0 is jun's comment and
        // index 1 is mina's newer one. Both pass zeros where the third reply passes a comment id
        // and a user id.
        vote.thread.replies += Reply(server.store.newId(), jun, "What a stage", 0, 0)
        vote.thread.replies += Reply(server.store.newId(), mina, "Voted twice", 0, 0)
        // Mina's reply to index 0. It carries jun's comment id and jun's user id, and the reply
        // screen shows it as "jun  Same here".
        vote.thread.replies += Reply(server.store.newId(), mina, "Same here", vote.thread.replies[0].id, jun.id)
        // runBlocking waits for the DataStore edit to finish, so the region and the vote server
        // URL are stored before any activity is launched.
        runBlocking {
            component.createScheduleFormatter().userPreferences.edit { it[SettingsKeys.serverRegionKey] = "KR"; it[SettingsKeys.voteServerUrlKey] = server.baseUrl }
        }
        return vote
    }

    /** The vote's detail by its link, then its comments by the detail's comment tap. */
    private fun openComments(vote: Vote): MainActivity {
        // Launching with the vote's link opens its detail screen directly.
        val activity = AppStart.launch(server, "https://service.example/app/fandings/${vote.id}").get()
        // The count is 3, one for each reply stored above, the reply to jun included.
        AppStart.settle(activity) { "Comments 3" in AppStart.screenTexts(it) }
        AppStart.tapText(activity.window.decorView, "Comments 3")
        AppStart.settle(activity) { "What a stage" in AppStart.screenTexts(it) }
        return activity
    }

    /** The dialog that the comment screen (the current destination) shows. */
    private inline fun <reified T> dialog(activity: MainActivity): T =
        activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<T>().single()

    @Test
    fun theVoteDetailsCommentTapShowsTheServersCommentsWhereHerOwnGoesOnDelete() {
        val vote = voteWithComments()
        val activity = openComments(vote)

        // addressAction is the destination id that shows the comment list in this graph.
        assertEquals(R.id.addressAction, activity.navController.currentDestination?.id)
        val texts = AppStart.screenTexts(activity)
        // Newest first, each with its writer.
        assertEquals(texts.toString(), listOf("mina", "jun"), texts.filter { it == "mina" || it == "jun" })
        assertTrue(texts.toString(), texts.indexOf("Voted twice") < texts.indexOf("What a stage"))

        // Her own comment goes from the server and the list once she confirms its delete.
        val mine = vote.thread.replies[1]
        // Row 0 is her own comment because the list is newest first.
        activity.findViewById<RecyclerView>(R.id.replies).getChildAt(0).findViewById<View>(R.id.ivDelete).performClick()
        // A fixed wait, so the delete dialog exists before dialog() looks it up.
        AppStart.settle(activity, 1_000)
        // phoneText is the view that confirms the delete.
        dialog<DialogDeleteComment>(activity).requireDialog().findViewById<View>(R.id.phoneText).performClick()
        AppStart.settle(activity) { "Voted twice" !in AppStart.screenTexts(it) }
        // Checked on the server's reply object itself, which is flagged deleted.
        assertTrue(mine.deleted)
        // Only jun's comment is left as a row.
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.replies).childCount)

        // A comment's reply count opens its replies.
        activity.findViewById<RecyclerView>(R.id.replies).getChildAt(0).findViewById<TextView>(R.id.tv_comment_num).performClick()
        // The reply's text follows the answered user's name, so the wait matches on the ending of
        // the text.
        AppStart.settle(activity) { AppStart.screenTexts(it).any { text -> text.endsWith("Same here") } }
        assertEquals(R.id.galnenorReplyFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun aCommentersNameShowsTheUsersProfileAsTheServerHasIt() {
        val vote = voteWithComments()
        val activity = openComments(vote)

        // Row 1 is jun's comment, the older of the two.
        activity.findViewById<RecyclerView>(R.id.replies).getChildAt(1).findViewById<View>(R.id.tvNickname).performClick()
        // Waits until the dialog is resumed, not only added, before its view is read.
        AppStart.settle(activity) { AppStart.fragments(it).any { f -> f is MemberProfileDialog && f.isResumed } }
        assertEquals(R.id.memberProfileDialog, activity.navController.currentDestination?.id)
        val card = AppStart.fragments(activity).filterIsInstance<MemberProfileDialog>().single().requireView()
        // The nickname is filled in once the profile loads, so the test waits for it instead of
        // reading it at once.
        AppStart.settle(activity) { card.findViewById<TextView>(R.id.tvNickname).text.toString() == "jun" }
        assertEquals("jun", card.findViewById<TextView>(R.id.tvNickname).text.toString())
        // Another user's profile offers the block.
        assertTrue(card.findViewById<View>(R.id.ivBlock).isShown)
    }

    @Test
    fun aRepliedCommentersNameShowsTheUsersProfile() {
        val vote = voteWithComments()
        // The replies link with the first comment's id skips both the detail and the comment list.
        val activity = AppStart.launch(server, "https://service.example/app/fandings/${vote.id}/replies/${vote.thread.replies[0].id}").get()
        AppStart.settle(activity) { AppStart.screenTexts(it).any { text -> text.endsWith("Same here") } }

        // On the reply screen, row 0 is the comment being answered, which is jun's.
        activity.findViewById<RecyclerView>(R.id.replies).getChildAt(0).findViewById<View>(R.id.tvNickname).performClick()
        AppStart.settle(activity) { AppStart.fragments(it).any { f -> f is MemberProfileDialog && f.view?.findViewById<TextView>(R.id.tvNickname)?.text.toString() == "jun" } }
        assertEquals(R.id.memberProfileDialog, activity.navController.currentDestination?.id)
        val card = AppStart.fragments(activity).filterIsInstance<MemberProfileDialog>().single().requireView()
        assertEquals("jun", card.findViewById<TextView>(R.id.tvNickname).text.toString())
    }

    @Test
    fun anotherUsersCommentIsReportedOnceAReasonIsChecked() {
        val vote = voteWithComments()
        // Jun's comment, which is someone else's from mina's point of view, so she may report it.
        val juns = vote.thread.replies[0]
        val activity = openComments(vote)

        // Row 1 is jun's comment. ivCommentMore is the menu that only other users' rows show, as
        // the last test asserts.
        activity.findViewById<RecyclerView>(R.id.replies).getChildAt(1).findViewById<View>(R.id.ivCommentMore).performClick()
        AppStart.settle(activity, 1_000)
        val report = dialog<DialogReportComment>(activity).requireDialog()
        // No reason checked: the tap is ignored and nothing is sent.
        report.findViewById<View>(R.id.phoneText).performClick()
        // A fixed wait gives a send that might have been made time to arrive before the empty
        // check.
        AppStart.settle(activity, 1_000)
        assertTrue(juns.reports.isEmpty())
        // checkBox2 is any one reason; checking it is what lets the confirm go through.
        report.findViewById<CheckBox>(R.id.checkBox2).performClick()
        report.findViewById<View>(R.id.phoneText).performClick()
        // await polls until the report has reached the server's store.
        AppStart.await { juns.reports.isNotEmpty() }
        // The report set holds reporter ids, so exactly one report from mina is in it.
        assertEquals(setOf(server.store.usersByToken.values.first { it.nickName == "mina" }.id), juns.reports)
    }

    @Test
    fun aCommentLinkShowsTheCommentWithItsRepliesWhereALikeReachesTheServerAndOnlyOwnRowsOfferDelete() {
        val vote = voteWithComments()
        val juns = vote.thread.replies[0]
        val activity = AppStart.launch(server, "https://service.example/app/fandings/${vote.id}/replies/${juns.id}").get()
        AppStart.settle(activity) { AppStart.screenTexts(it).any { text -> text.endsWith("Same here") } }
        assertEquals(R.id.galnenorReplyFragment, activity.navController.currentDestination?.id)

        // The comment heads its replies; her reply names whom it answers.
        val list = activity.findViewById<RecyclerView>(R.id.replies)
        // Row 0 is jun's comment and row 1 is mina's reply under it.
        val junRow = list.getChildAt(0)
        val minaRow = list.getChildAt(1)
        assertEquals("What a stage", junRow.findViewById<TextView>(R.id.tvBody).text.toString())
        // The answered user's name comes before the reply text, separated by two spaces.
        assertEquals("jun  Same here", minaRow.findViewById<TextView>(R.id.tvBody).text.toString())
        assertEquals(2, list.childCount)
        // Own rows show delete and hide the menu; the next lines check that jun's row does the
        // opposite.
        assertEquals(View.VISIBLE, minaRow.findViewById<View>(R.id.ivDelete).visibility)
        assertEquals(View.GONE, minaRow.findViewById<View>(R.id.ivCommentMore).visibility)
        assertEquals(View.GONE, junRow.findViewById<View>(R.id.ivDelete).visibility)
        assertEquals(View.VISIBLE, junRow.findViewById<View>(R.id.ivCommentMore).visibility)

        junRow.findViewById<TextView>(R.id.tv_like_num).performClick()
        // Waits for both the server's like set and the row's selected state, because the row is
        // bound again after the server answers.
        AppStart.settle(activity) { juns.likes.isNotEmpty() && list.getChildAt(0).findViewById<TextView>(R.id.tv_like_num).isSelected }
        val mina = server.store.usersByToken.values.first { it.nickName == "mina" }
        assertEquals(setOf(mina.id), juns.likes)
        // The row is looked up again because rebinding can replace the old view.
        val liked = list.getChildAt(0).findViewById<TextView>(R.id.tv_like_num)
        assertEquals("1", liked.text.toString())
        assertTrue(liked.isSelected)
        // A liked count takes no second like (the server would take it back).
        liked.performClick()
        // A fixed wait, since a call that should not happen cannot be awaited. The set still
        // holding only mina shows the second tap sent nothing.
        AppStart.settle(activity, 1_000)
        assertEquals(setOf(mina.id), juns.likes)
    }
}

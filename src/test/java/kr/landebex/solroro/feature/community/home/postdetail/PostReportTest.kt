/*
 * Tests, end to end, a member reporting another member's post from the post screen. The viewer is
 * made a member of the post's community, a second user writes the post, and a deep link opens the
 * post screen. After both the community detail and the post load, the test ticks a reason in the
 * report dialog, submits, and checks the server's report set. It then closes the confirmation.
 * `screen` returns the fragment currently shown in the nav host, or null while it is not the post
 * screen.
 */
package kr.landebex.solroro.feature.community.home.postdetail

import android.view.View
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.report.DialogReportComment
import kr.landebex.solroro.dialog.report.DialogReportConfirm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Post

/** The post screen's own report: a member picks a reason for another's post, the server records it and the screen confirms; the confirmation's button closes it. */
@RunWith(RobolectricTestRunner::class)
class PostReportTest {
    /**
     * JUnit creates a new instance for each test method, so the server is per test and `stop`
     * tears it down afterwards.
     */
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    private fun screen(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.nav_host)
        ?.childFragmentManager?.primaryNavigationFragment as? CommunityPostsDetailFragment

    @Test
    fun aMembersReportOfAnothersPostReachesTheServerAndIsConfirmedUntilClosed() {
        AppStart.signIn(server)
        // `single` fails at once unless exactly one stored user has this nickname after sign-in.
        val viewer = server.store.usersByToken.values.single { it.nickName == "mina" }
        val writer = AppStart.newUser(server, "writer-token", "jun", "JUN1")
        val store = server.store
        val post = Post(store.newId(), store.communities.values.first(), writer, "Photos", "From the stage", 0, false, emptyList())
        store.posts += post
        // Membership is recorded before the launch, so the screen loads with the viewer already a
        // member.
        post.community.members[viewer.id] = java.time.Instant.now()
        val activity = AppStart.launch(server, "https://service.example/app/communities/${post.community.id}/posts/${post.id}").get()
        // Both the community detail and the post must be loaded before the list's first row is
        // inspected.
        AppStart.settle(activity) { screen(activity)?.postDetailViewModel?.detail?.value != null && screen(activity)?.postDetailViewModel?.category?.value != null }

        val report = screen(activity)!!.binding.list.getChildAt(0).findViewById<View>(R.id.ivCommentMore)
        // Visibility is asserted on its own because `performClick` fires listeners even on a
        // hidden view.
        assertEquals(View.VISIBLE, report.visibility)
        report.performClick()
        // The longer limit of 5000 gives the report dialog time to open.
        AppStart.settle(activity, 5_000) { AppStart.fragments(it).any { f -> f is DialogReportComment && f.isResumed } }
        val dialog = AppStart.fragments(activity).filterIsInstance<DialogReportComment>().single()
        (dialog.contentBinding.checkBox2 as android.widget.CheckBox).isChecked = true
        dialog.binding.phoneText.performClick()
        AppStart.settle(activity) { AppStart.fragments(it).any { f -> f is DialogReportConfirm && f.isResumed } }
        // The post's report set must hold exactly the viewer's id, proving the submission reached
        // the server.
        assertEquals(setOf(viewer.id), post.reports)
        // The confirmation, which can't be cancelled, closes on its button (BaseDialog's DialogButtonListener).
        AppStart.fragments(activity).filterIsInstance<DialogReportConfirm>().single().binding.phoneText.performClick()
        // The wait ends only when the confirmation is gone from every fragment manager
        // `AppStart.fragments` searches.
        AppStart.settle(activity) { AppStart.fragments(it).none { f -> f is DialogReportConfirm } }
        assertTrue(AppStart.fragments(activity).none { it is DialogReportConfirm })
    }
}

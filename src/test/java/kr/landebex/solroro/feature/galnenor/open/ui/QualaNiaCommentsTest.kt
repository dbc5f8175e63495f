/*
 * Opens a funding's detail through a deep link, goes to its comments, then posts a comment and a
 * reply to it. After each step it checks that funding.thread on the server holds the text and that
 * the screen shows it. The tap helper waits for a text to appear before tapping it, so taps do not
 * run ahead of the screen's loading.
 */
package kr.landebex.solroro.feature.galnenor.open.ui

import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A funding's comments from its detail (the ofandings/{id} link): writing a comment, and a reply to it. */
@RunWith(RobolectricTestRunner::class)
class QualaNiaCommentsTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    private fun MainActivity.tap(text: String) {
        AppStart.settle(this) { text in AppStart.screenTexts(it) }
        AppStart.tapText(window.decorView, text)
    }

    @Test
    fun aCommentAndItsReplyReachTheServerAndShow() {
        val funding = server.store.fundings.first()
        AppStart.signIn(server)
        // Launching with the ofandings/{id} link lands directly on that funding's detail.
        val activity = AppStart.launch(server, "https://service.example/app/ofandings/${funding.id}").get()
        activity.tap("See comments")
        AppStart.settle(activity) { "No comments yet" in AppStart.screenTexts(it) }

        AppStart.typeText(activity.window.decorView, "Write a comment", "Count me in")
        activity.tap("Send")
        // A new comment shows its reply counter at zero, and that label is also what opens its
        // replies.
        AppStart.settle(activity) { "Replies 0" in AppStart.screenTexts(it) }
        assertEquals(listOf("Count me in"), funding.thread.replies.map { it.content })

        activity.tap("Replies 0")
        AppStart.settle(activity) { "Count me in" in AppStart.screenTexts(it) }
        AppStart.typeText(activity.window.decorView, "Write a reply", "Me too")
        activity.tap("Send")
        AppStart.settle(activity) { AppStart.composeNode(it.window.decorView, "Me too") != null }
        val reply = funding.thread.replies.last()
        // A reply is tied to its comment through upperId, which must equal the first entry's id.
        assertEquals(funding.thread.replies.first().id, reply.upperId)
        assertTrue(AppStart.screenTexts(activity).toString(), AppStart.composeNode(activity.window.decorView, "Me too") != null)
    }
}

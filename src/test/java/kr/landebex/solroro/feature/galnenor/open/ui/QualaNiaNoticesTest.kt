/*
 * Covers notices on a funding's detail. The first test adds a funding owned by a user found by
 * nickname among the users known by token, and then expects that funding's "Write a notice"
 * action. It writes a notice, opens it, comments, replies, goes back and edits, checking
 * server.store after each write. The second test seeds two notices on the first funding and opens
 * one from the full list. The tap helper waits for a text before tapping it.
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
import server.Funding
import server.FundingNotice
import java.time.Duration
import java.time.Instant

/** The organiser's notices from their funding's detail: writing one, opening it, a comment on it and a reply, and editing it. */
@RunWith(RobolectricTestRunner::class)
class QualaNiaNoticesTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    private fun MainActivity.tap(text: String) {
        AppStart.settle(this) { text in AppStart.screenTexts(it) }
        AppStart.tapText(window.decorView, text)
    }

    @Test
    fun theOrganiserWritesANoticeThatTakesComments() {
        AppStart.signIn(server)
        val store = server.store
        val owner = store.usersByToken.values.first { it.nickName == "mina" }
        val seed = store.fundings.first()
        // The funding starts now and ends five days later, reuses the seed's artist and rewards,
        // and has 100,000 as its amount.
        val funding = Funding(store.newId(), seed.artist, owner, "Cafe event", "Cup sleeves.", 100_000, Instant.now(),
            Instant.now().plus(Duration.ofDays(5)), seed.rewards)
        // It is added to the store before launch, so the detail request finds it by its id.
        store.fundings += funding
        val activity = AppStart.launch(server, "https://service.example/app/ofandings/${funding.id}").get()

        activity.tap("Write a notice")
        AppStart.settle(activity) { "Title" in AppStart.screenTexts(it) }
        AppStart.typeText(activity.window.decorView, "Title", "Shipping date")
        AppStart.typeText(activity.window.decorView, "Text", "Sleeves ship on Friday.")
        activity.tap("Post")
        // Waits for the notices heading before tapping the new notice's title.
        AppStart.settle(activity) { "Notices" in AppStart.screenTexts(it) }
        activity.tap("Shipping date")
        AppStart.settle(activity) { "Sleeves ship on Friday." in AppStart.screenTexts(it) }
        assertEquals(listOf("Shipping date"), funding.notices.map { it.title })

        AppStart.typeText(activity.window.decorView, "Write a comment", "Thanks!")
        activity.tap("Send")
        AppStart.settle(activity) { AppStart.composeNode(it.window.decorView, "Thanks!") != null }
        // The comment goes to the notice's own thread, not to the funding's thread.
        assertEquals(listOf("Thanks!"), funding.notices.first().thread.replies.map { it.content })
        activity.tap("Replies 0")
        AppStart.settle(activity) { "Write a reply" in AppStart.screenTexts(it) && "Thanks!" in AppStart.screenTexts(it) }
        AppStart.typeText(activity.window.decorView, "Write a reply", "See you there")
        activity.tap("Send")
        AppStart.settle(activity) { AppStart.composeNode(it.window.decorView, "See you there") != null }
        // As with funding comments, the reply's upperId is the first entry's id.
        assertEquals(funding.notices.first().thread.replies.first().id, funding.notices.first().thread.replies.last().upperId)
        // Leaves the replies view before the edit action is tapped.
        activity.onBackPressedDispatcher.onBackPressed()

        activity.tap("Edit the notice")
        // The editor opens with the notice's current text filled in.
        AppStart.settle(activity) { "Post" in AppStart.screenTexts(it) && "Sleeves ship on Friday." in AppStart.screenTexts(it) }
        AppStart.typeText(activity.window.decorView, "Text", "Sleeves ship on Monday.")
        activity.tap("Post")
        // Back on the notice, loaded again from the server.
        AppStart.settle(activity) { "Post" !in AppStart.screenTexts(it) && "Sleeves ship on Monday." in AppStart.screenTexts(it) }
        // The server holds the edited content, and the title is kept.
        assertEquals("Sleeves ship on Monday.", funding.notices.first().content)
        assertTrue(AppStart.screenTexts(activity).contains("Shipping date"))
    }

    @Test
    fun theNoticesListOpensANotice() {
        AppStart.signIn(server)
        val funding = server.store.fundings.first()
        // Both notices are seeded before launch, so the detail's first load already includes them.
        funding.notices += FundingNotice(server.store.newId(), "Towel colours", "Blue and pink.", "", emptyList())
        funding.notices += FundingNotice(server.store.newId(), "Delivery", "In May.", "", emptyList())
        val activity = AppStart.launch(server, "https://service.example/app/ofandings/${funding.id}").get()
        activity.tap("All notices")
        // The condition also requires the "All notices" label to be gone, so the list screen is
        // showing, not the detail.
        AppStart.settle(activity) { "Towel colours" in AppStart.screenTexts(it) && "Delivery" in AppStart.screenTexts(it) && "All notices" !in AppStart.screenTexts(it) }
        activity.tap("Delivery")
        AppStart.settle(activity) { "In May." in AppStart.screenTexts(it) }
    }
}

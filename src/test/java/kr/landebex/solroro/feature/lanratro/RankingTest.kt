/*
 * Tests the ranking screen opened by its link. Two extra users are given best scores of 90 and
 * 120. "This week" must list them ranked by score, and "Last week" must show the empty message
 * instead.
 */
package kr.landebex.solroro.feature.lanratro

import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The fan test ranking, opened by its app link: this week's ranks by the server's best scores; last week's has none. */
@RunWith(RobolectricTestRunner::class)
class RankingTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun theRankingLinkShowsThisWeeksRanks() {
        AppStart.signIn(server)
        val weekly = server.store.quizzes.weekly
        // newUser's id keys the best-score map; sora's 120 beats jiho's 90, so sora is 1 and jiho
        // is 2.
        weekly.best[AppStart.newUser(server, "uid-jiho", "jiho", "J1").id] = 90
        weekly.best[AppStart.newUser(server, "uid-sora", "sora", "S1").id] = 120
        val activity = AppStart.launch(server, "https://service.example/app/quizzes/weekly/ranks").get()
        // Waits for the lower rank, so both rows are expected to be on screen.
        AppStart.settle(activity) { "2. jiho" in AppStart.screenTexts(it) }
        val texts = AppStart.screenTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Fan test ranking", "This week", "Last week", "1. sora", "120", "2. jiho", "90")))

        AppStart.tapText(activity.window.decorView, "Last week")
        // No scores are seeded for last week, so its tab shows the empty message and sora's rank
        // is gone.
        AppStart.settle(activity) { "No one is ranked yet" in AppStart.screenTexts(it) }
        assertFalse("1. sora" in AppStart.screenTexts(activity))
    }
}

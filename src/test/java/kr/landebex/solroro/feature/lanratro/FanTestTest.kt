package kr.landebex.solroro.feature.lanratro

import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.SOLRORO
import java.time.Duration

/**
 * The weekly fan test from the quiz home: entered, answered, finished with the server's score; then
 * taken again for the retry cost, until no retry is left.
 */
@RunWith(RobolectricTestRunner::class)
class FanTestTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /** Waits while the play's clock runs (an answer's effect shows for a second before the next question). */
    private fun playUntil(done: () -> Boolean) = AppStart.await {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        done()
    }

    private fun answerAll(activity: MainActivity, right: Boolean) {
        server.store.quizzes.weekly.questions.forEachIndexed { i, q ->
            playUntil { "Question ${i + 1}" in AppStart.screenTexts(activity) }
            assertTrue(AppStart.screenTexts(activity).toString(), "Question ${i + 1}" in AppStart.screenTexts(activity))
            AppStart.tapText(activity.window.decorView, q.choices[if (right) q.answer - 1 else q.answer % q.choices.size])
        }
        playUntil { "My score" in AppStart.screenTexts(activity) }
    }

    @Test
    fun theFanTestScoresAndRetriesUntilNoneIsLeft() {
        AppStart.signIn(server)
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        val weekly = server.store.quizzes.weekly
        val activity = AppStart.launch(server, "https://service.example/app/quizzes").get()
        AppStart.settle(activity) { "Take the fan test" in AppStart.screenTexts(it) }
        AppStart.tapText(activity.window.decorView, "Take the fan test")
        AppStart.settle(activity) { "${weekly.questions.size} questions" in AppStart.screenTexts(it) }
        AppStart.tapText(activity.window.decorView, "Take the fan test")

        answerAll(activity, right = false)
        assertTrue(AppStart.screenTexts(activity).toString(), "My score 0" in AppStart.screenTexts(activity))

        // A retry for its cost: the server takes it from the balance.
        user.earn(SOLRORO, 100, "Gift")
        val before = user.balance(SOLRORO)
        AppStart.settle(activity) { "Try again (50)" in AppStart.screenTexts(it) }
        AppStart.tapText(activity.window.decorView, "Try again (50)")
        answerAll(activity, right = true)
        assertTrue("My score ${weekly.questions.size * 10}" in AppStart.screenTexts(activity))
        assertEquals(before - 50, user.balance(SOLRORO))
        assertEquals(weekly.questions.size * 10L, weekly.best[user.id])

        // The second and last retry; then none is left.
        AppStart.settle(activity) { "Try again (50)" in AppStart.screenTexts(it) }
        AppStart.tapText(activity.window.decorView, "Try again (50)")
        answerAll(activity, right = true)
        assertEquals(before - 100, user.balance(SOLRORO))
        AppStart.settle(activity, 2_000)
        assertTrue(AppStart.screenTexts(activity).none { it.startsWith("Try again") })
    }

    @Test
    fun aRetryForAWatchedAdCostsNothing() {
        AppStart.signIn(server)
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        val activity = AppStart.launch(server, "https://service.example/app/quizzes").get()
        AppStart.settle(activity) { "Take the fan test" in AppStart.screenTexts(it) }
        AppStart.tapText(activity.window.decorView, "Take the fan test")
        AppStart.settle(activity) { "${server.store.quizzes.weekly.questions.size} questions" in AppStart.screenTexts(it) }
        AppStart.tapText(activity.window.decorView, "Take the fan test")
        answerAll(activity, right = false)
        val before = user.balance(SOLRORO)

        // The ad stand-in's rewarded ad plays to its end; the server takes the retry for it.
        AppStart.settle(activity) { "Try again with an ad" in AppStart.screenTexts(it) }
        AppStart.tapText(activity.window.decorView, "Try again with an ad")
        AppStart.await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            "Question 1" in AppStart.screenTexts(activity)
        }
        answerAll(activity, right = true)
        assertEquals(before, user.balance(SOLRORO))
        assertEquals(1, server.store.quizzes.entries.values.single { it.user == user }.retries)
    }

    @Test
    fun stoppingTheTestLeavesItUnscored() {
        AppStart.signIn(server)
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        val activity = AppStart.launch(server, "https://service.example/app/quizzes").get()
        AppStart.settle(activity) { "Take the fan test" in AppStart.screenTexts(it) }
        AppStart.tapText(activity.window.decorView, "Take the fan test")
        AppStart.settle(activity) { "${server.store.quizzes.weekly.questions.size} questions" in AppStart.screenTexts(it) }
        AppStart.tapText(activity.window.decorView, "Take the fan test")
        playUntil { "Question 1" in AppStart.screenTexts(activity) }
        // Back asks first; Stop leaves the test for the quiz home, with no score sent.
        fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        activity.onBackPressedDispatcher.onBackPressed()
        playUntil { dialog()?.let { AppStart.composeNode(it, "Stop") } != null }
        assertTrue(AppStart.screenTexts(activity).toString() + ShadowDialog.getLatestDialog(), dialog() != null)
        AppStart.tapText(dialog()!!, "Stop")
        playUntil { "Question 1" !in AppStart.screenTexts(activity) && "Take the fan test" in AppStart.screenTexts(activity) }
        assertTrue(dialog() == null && "Warm-up" in AppStart.screenTexts(activity))
        assertEquals(null, server.store.quizzes.weekly.best[user.id])
    }
}

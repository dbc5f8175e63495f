/*
 * Tests a paid retry that the user cannot afford. The user's balance is emptied, the first
 * question is answered wrongly, and "Try again (50)" is tapped. The not-enough dialog must appear,
 * and after OK the retry offer must remain. The server must record no retry on the entry.
 */
package kr.landebex.solroro.feature.lanratro

import android.os.Looper
import kr.landebex.solroro.AppStart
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

/** The fan test's retry after a wrong answer: for its cost, short of that cost, it is refused with the not-enough dialog. */
@RunWith(RobolectricTestRunner::class)
class MelvoDexRetryTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /**
     * Each poll idles the main looper for 500 ms, so the second-long answer effect and other
     * timers can pass; AppStart.await repeats this until done returns true.
     */
    private fun playUntil(done: () -> Boolean) = AppStart.await {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        done()
    }

    @Test
    fun aRetryShortOfItsCostShowsTheNotEnoughDialog() {
        AppStart.signIn(server)
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        // Spends the whole balance when it is positive, leaving zero; takeIf skips the spend when
        // there is nothing to spend.
        user.balance(SOLRORO).takeIf { it > 0 }?.let { user.spend(SOLRORO, it, "Spent") }
        val weekly = server.store.quizzes.weekly
        val activity = AppStart.launch(server, "https://service.example/app/quizzes").get()
        AppStart.settle(activity) { "Take the fan test" in AppStart.screenTexts(it) }
        AppStart.tapText(activity.window.decorView, "Take the fan test")
        AppStart.settle(activity) { "${weekly.questions.size} questions" in AppStart.screenTexts(it) }
        AppStart.tapText(activity.window.decorView, "Take the fan test")
        val q = weekly.questions.first()
        playUntil { "Question 1" in AppStart.screenTexts(activity) }
        // answer is 1-based, so answer % size is the index of the choice after the right one,
        // wrapping to the first; with 4 choices and answer 4, index 0 is tapped while the right
        // one is index 3.
        AppStart.tapText(activity.window.decorView, q.choices[q.answer % q.choices.size])
        playUntil { "Try again (50)" in AppStart.screenTexts(activity) }

        // Gives the latest dialog's view only while it is showing, so polls can wait for it to
        // open and then to close.
        fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        AppStart.tapText(activity.window.decorView, "Try again (50)")
        playUntil { dialog()?.let { AppStart.composeNode(it, "Not enough currency to try again") } != null }
        AppStart.tapText(dialog()!!, "OK")
        playUntil { dialog() == null }
        assertTrue(AppStart.screenTexts(activity).toString(), "Try again (50)" in AppStart.screenTexts(activity))
        // The refused retry left the entry's retry count at 0.
        assertEquals(0, server.store.quizzes.entries.values.single { it.user == user }.retries)
    }
}

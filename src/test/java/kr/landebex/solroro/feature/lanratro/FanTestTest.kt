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
import org.robolectric.shadows.ShadowToast
import android.provider.MediaStore
import android.graphics.pdf.PdfDocument
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import server.SOLRORO
import java.time.Duration

/**
 * The weekly fan test from the quiz home: entered and answered; a wrong answer offers the retry, for its
 * cost or for an ad, until none is left; the end shows the server's score.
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

    /** Answers question [no] (from 1), right or wrong. */
    private fun answer(activity: MainActivity, no: Int, right: Boolean) {
        val q = server.store.quizzes.weekly.questions[no - 1]
        playUntil { "Question $no" in AppStart.screenTexts(activity) }
        assertTrue(AppStart.screenTexts(activity).toString(), "Question $no" in AppStart.screenTexts(activity))
        AppStart.tapText(activity.window.decorView, q.choices[if (right) q.answer - 1 else q.answer % q.choices.size])
    }

    private fun enter(): MainActivity {
        AppStart.signIn(server)
        val activity = AppStart.launch(server, "https://service.example/app/quizzes").get()
        AppStart.settle(activity) { "Take the fan test" in AppStart.screenTexts(it) }
        AppStart.tapText(activity.window.decorView, "Take the fan test")
        AppStart.settle(activity) { "${server.store.quizzes.weekly.questions.size} questions" in AppStart.screenTexts(it) }
        AppStart.tapText(activity.window.decorView, "Take the fan test")
        return activity
    }

    @Test
    fun aWrongAnswerIsRetriedForItsCostUntilNoneIsLeft() {
        val activity = enter()
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        val weekly = server.store.quizzes.weekly
        user.earn(SOLRORO, 100, "Gift")
        val before = user.balance(SOLRORO)
        answer(activity, 1, right = true)
        // Two retries for their cost: the server takes each from the balance, and the test goes on.
        for (no in 2..3) {
            answer(activity, no, right = false)
            playUntil { "Try again (50)" in AppStart.screenTexts(activity) }
            AppStart.tapText(activity.window.decorView, "Try again (50)")
        }
        // None is left: the sheet only ends the test.
        answer(activity, 4, right = false)
        playUntil { "End the class" in AppStart.screenTexts(activity) }
        assertTrue(AppStart.screenTexts(activity).none { it.startsWith("Try again") })
        AppStart.tapText(activity.window.decorView, "End the class")
        playUntil { "My score" in AppStart.screenTexts(activity) }
        assertTrue(AppStart.screenTexts(activity).toString(), "My score 10" in AppStart.screenTexts(activity))
        assertEquals(before - 100, user.balance(SOLRORO))
        assertEquals(10L, weekly.best[user.id])
    }

    @Test
    fun aRetryForAWatchedAdCostsNothing() {
        val activity = enter()
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        val before = user.balance(SOLRORO)
        answer(activity, 1, right = false)
        // The ad stand-in's rewarded ad plays to its end; the server takes the retry for it.
        playUntil { "Try again with an ad" in AppStart.screenTexts(activity) }
        AppStart.tapText(activity.window.decorView, "Try again with an ad")
        for (no in 2..server.store.quizzes.weekly.questions.size) answer(activity, no, right = true)
        playUntil { "My score" in AppStart.screenTexts(activity) }
        assertTrue(AppStart.screenTexts(activity).toString(), "My score 30" in AppStart.screenTexts(activity))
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

    @Test
    @Config(shadows = [ShadowPdfDocument::class])
    fun theReportCardIsSavedAsAPdf() {
        val activity = enter()
        for (no in 1..server.store.quizzes.weekly.questions.size) answer(activity, no, right = true)
        playUntil { "Save" in AppStart.screenTexts(activity) }
        AppStart.tapText(activity.window.decorView, "Save")
        playUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The report card was saved as a PDF in Downloads.", ShadowToast.getTextOfLatestToast())
        val pdf = shadowOf(activity.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Downloads.EXTERNAL_CONTENT_URI, pdf.uri)
        assertEquals("application/pdf", pdf.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
    }
}

/** Robolectric has no PdfDocument natives (Skia's PDF backend): the document and its pages get handles, so the export runs. */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    @Implementation
    protected fun nativeCreateDocument(): Long = 1

    companion object {
        @JvmStatic @Implementation
        protected fun nativeStartPage(document: Long, width: Int, height: Int, left: Int, top: Int, right: Int, bottom: Int): Long = 1
    }
}

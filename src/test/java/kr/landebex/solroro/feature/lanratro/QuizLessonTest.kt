package kr.landebex.solroro.feature.lanratro

import android.os.Looper
import kr.landebex.solroro.AppStart
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.SOLRORO

/** The daily lesson: entered from the quiz home for an ad, answered question by question, finished; the result shows the reward the server paid. */
@RunWith(RobolectricTestRunner::class)
class QuizLessonTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /** Waits while the play's clock runs (an answer's effect shows for a second before the next question). */
    private fun playUntil(done: () -> Boolean) = AppStart.await {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        done()
    }

    private fun openWarmUp() = run {
        AppStart.signIn(server)
        val activity = AppStart.launch(server, "https://service.example/app/quizzes").get()
        AppStart.settle(activity) { "Warm-up" in AppStart.screenTexts(it) }
        // Its info opens the enter sheet (the server's question count); the lesson opens once the ad stand-in's ad has played.
        AppStart.tapText(activity.window.decorView, "Warm-up")
        val questions = "${server.store.quizzes.stages.first().questions.size} questions"
        AppStart.settle(activity) { questions in AppStart.screenTexts(it) }
        AppStart.tapText(activity.window.decorView, "Enter the class")
        playUntil { "Question 1" in AppStart.screenTexts(activity) }
        activity
    }

    @Test
    fun rightAnswersCompleteTheClassAndPayItsReward() {
        val activity = openWarmUp()
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        val before = user.balance(SOLRORO)
        val stage = server.store.quizzes.stages.first()
        stage.questions.forEachIndexed { i, q ->
            playUntil { "Question ${i + 1}" in AppStart.screenTexts(activity) }
            AppStart.tapText(activity.window.decorView, q.choices[q.answer - 1])
        }
        playUntil { "Class complete!" in AppStart.screenTexts(activity) }
        assertTrue(AppStart.screenTexts(activity).toString(), AppStart.screenTexts(activity).containsAll(listOf("Class complete!", "Reward +20")))
        assertEquals(before + 20, user.balance(SOLRORO))

        // Finish: back on the quiz home, the class is a review now.
        AppStart.tapText(activity.window.decorView, "Finish")
        AppStart.settle(activity) { "Review" in AppStart.screenTexts(it) }
        assertTrue("Review" in AppStart.screenTexts(activity))
    }

    private lateinit var activity: kr.landebex.solroro.MainActivity
    private fun sheetShows(text: String) = AppStart.composeNode(activity.window.decorView, text) != null
    private fun tapSheet(text: String) = AppStart.tapText(activity.window.decorView, text)

    private fun answerWrong(activity: kr.landebex.solroro.MainActivity) {
        this.activity = activity
        val q = server.store.quizzes.stages.first().questions.first()
        AppStart.tapText(activity.window.decorView, q.choices[q.answer % q.choices.size])
        playUntil { sheetShows("Wrong answer") }
        assertTrue(sheetShows("Not all answers were right. Try the class again."))
    }

    @Test
    fun aComboAsLongAsTheComboScoresEarnsTheLastOne() {
        val quiz = kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel()
        val item = app.callelio.QuizItem(1L, "", "Q", app.callelio.TextQuestion("Q"), app.callelio.TextAnswer(listOf("a", "b")), 1)
        // One combo score: the first quick right answer (combo 1) earns it on top of the question's 10.
        quiz.setQuiz(null, app.callelio.QuizInfo("e", 10L, listOf(5L), 20_000L, 5_000L), listOf(item))
        quiz.finishQuiz()
        quiz.onAnswerSelect(1)
        assertEquals(15L, quiz.uiState.value.totalScore)
    }

    @Test
    fun aWrongAnswerEndsTheClassWithoutReward() {
        val activity = openWarmUp()
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        val before = user.balance(SOLRORO)
        answerWrong(activity)
        tapSheet("End the class")
        AppStart.settle(activity) { "Warm-up" in AppStart.screenTexts(it) && !sheetShows("Wrong answer") }
        assertTrue("Take the fan test" in AppStart.screenTexts(activity))
        assertEquals(before, user.balance(SOLRORO))
    }

    @Test
    fun aRetryForAnAdTakesTheClassAgainOnANewEntry() {
        val activity = openWarmUp()
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        val before = user.balance(SOLRORO)
        answerWrong(activity)
        tapSheet("Retry with an ad")
        // The ad stand-in plays; the server opens a new entry for it, and the class starts on it.
        playUntil {
            server.store.quizzes.entries.size == 2 && "Question 1" in AppStart.screenTexts(activity) && !sheetShows("Wrong answer")
        }
        server.store.quizzes.stages.first().questions.forEachIndexed { i, q ->
            playUntil { "Question ${i + 1}" in AppStart.screenTexts(activity) }
            AppStart.tapText(activity.window.decorView, q.choices[q.answer - 1])
        }
        playUntil { "Class complete!" in AppStart.screenTexts(activity) }
        assertEquals(before + 20, user.balance(SOLRORO))
    }

    @Test
    fun backAsksBeforeTheClassIsStoppedAndStopLeavesItUnpaid() {
        val activity = openWarmUp()
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        val before = user.balance(SOLRORO)
        fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        activity.onBackPressedDispatcher.onBackPressed()
        playUntil { dialog()?.let { AppStart.composeNode(it, "Stop the quiz?") } != null }
        // Continue keeps the question; Stop closes it as cancelled and leaves for the quiz home.
        AppStart.tapText(dialog()!!, "Continue")
        playUntil { dialog() == null }
        assertTrue("Question 1" in AppStart.screenTexts(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        playUntil { dialog()?.let { AppStart.composeNode(it, "Stop") } != null }
        AppStart.tapText(dialog()!!, "Stop")
        playUntil { "Take the fan test" in AppStart.screenTexts(activity) }
        assertTrue("Warm-up" in AppStart.screenTexts(activity))
        assertEquals(before, user.balance(SOLRORO))
    }
}

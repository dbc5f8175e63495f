/*
 * Tests submitting a fan question from the quiz home. The user picks a subject, types two choices,
 * marks choice 2 as the answer and submits without a title. The screen must show a message about
 * the title, and nothing must reach the server. After a title is typed, a second submit must store
 * one question with that title, those choices and answer 2.
 */
package kr.landebex.solroro.feature.lanratro

import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A fan's question from the quiz home: the server keeps a complete one for review and refuses one without a title. */
@RunWith(RobolectricTestRunner::class)
class QuizPostTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun aQuestionReachesTheServer() {
        AppStart.signIn(server)
        val activity = AppStart.launch(server, "https://service.example/app/quizzes").get()
        AppStart.settle(activity) { "Submit a question" in AppStart.screenTexts(it) }
        AppStart.tapText(activity.window.decorView, "Submit a question")
        // Same subject pick as the loading test: the first artist with a non-empty group name.
        val subject = server.store.artists.map { it.groupName }.first { it.isNotEmpty() }
        AppStart.settle(activity) { subject in AppStart.screenTexts(it) }
        AppStart.tapText(activity.window.decorView, subject)
        AppStart.typeText(activity.window.decorView, "Choice 1", "Red")
        AppStart.typeText(activity.window.decorView, "Choice 2", "Blue")
        AppStart.settle(activity)
        // Tapping "2" marks the second choice as the answer, which the last assertion checks as
        // answer 2.
        AppStart.tapText(activity.window.decorView, "2")
        AppStart.tapText(activity.window.decorView, "Submit a question")
        // Any on-screen text that mentions "title", in any case, counts as the refusal.
        AppStart.settle(activity) { AppStart.screenTexts(it).any { t -> t.contains("title", ignoreCase = true) } }
        assertTrue(server.store.quizzes.submitted.isEmpty())

        AppStart.typeText(activity.window.decorView, "Question", "Which colour is the light stick?")
        AppStart.tapText(activity.window.decorView, "Submit a question")
        AppStart.settle(activity) { "Your question was sent" in AppStart.screenTexts(it) }
        // single() fails unless exactly one submission exists; its third component is the
        // submitted question.
        val (_, _, question) = server.store.quizzes.submitted.single()
        assertEquals("Which colour is the light stick?", question.title)
        assertEquals(listOf("Red", "Blue"), question.choices)
        assertEquals(2, question.answer)
    }
}

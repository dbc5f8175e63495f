/*
 * Tests the fan test's loading screen. After the two "Take the fan test" taps, the loading screen
 * must show "Preparing your fan test", a subject taken from the server's artists, and the server's
 * question count. It must then open question 1 by itself.
 */
package kr.landebex.solroro.feature.lanratro

import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The fan test's loading: entered from its entrance, it shows the test's subjects and question count, then the test. */
@RunWith(RobolectricTestRunner::class)
class MelvoDexLoadingTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun theLoadingShowsTheSubjectsAndQuestionsThenOpensTheTest() {
        AppStart.signIn(server)
        val questions = server.store.quizzes.weekly.questions.size
        // The first artist with a non-empty group name is the subject the loading screen must
        // show; first throws if every group name is empty.
        val subject = server.store.artists.map { it.groupName }.first { it.isNotEmpty() }
        val activity = AppStart.launch(server, "https://service.example/app/quizzes").get()
        AppStart.settle(activity) { "Take the fan test" in AppStart.screenTexts(it) }
        AppStart.tapText(activity.window.decorView, "Take the fan test")
        AppStart.settle(activity) { "$questions questions" in AppStart.screenTexts(it) }
        AppStart.tapText(activity.window.decorView, "Take the fan test")

        // Both texts must be on screen together, before the test replaces the loading screen.
        AppStart.settle(activity) { subject in AppStart.screenTexts(it) && "$questions questions are ready" in AppStart.screenTexts(it) }
        assertTrue(AppStart.screenTexts(activity).toString(), "Preparing your fan test" in AppStart.screenTexts(activity))
        assertTrue(subject in AppStart.screenTexts(activity))
        // No tap is made here, so the first question has to appear once loading ends.
        AppStart.settle(activity) { "Question 1" in AppStart.screenTexts(it) }
        assertTrue(AppStart.screenTexts(activity).toString(), "Question 1" in AppStart.screenTexts(activity))
    }
}

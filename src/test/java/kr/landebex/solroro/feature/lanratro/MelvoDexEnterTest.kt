/*
 * Tests that a user who already has a best score for this week's fan test can enter it again. The
 * user enters through the quiz home's two "Take the fan test" taps and reaches question 1. The
 * server should then hold one entry for the user, and the balance should be unchanged.
 */
package kr.landebex.solroro.feature.lanratro

import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.SOLRORO

/** The weekly test's re-entry: a user who took it this week enters again from its entrance, for free as the server says. */
@RunWith(RobolectricTestRunner::class)
class MelvoDexEnterTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun aFreeReEntryOpensANewEntryOfTheTest() {
        AppStart.signIn(server)
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        val weekly = server.store.quizzes.weekly
        // Seeding a best score of 20 marks this week's test as already taken, so the entry below
        // is the re-entry case.
        weekly.best[user.id] = 20
        // Read before launch, so an equal balance at the end shows the re-entry charged nothing.
        val before = user.balance(SOLRORO)
        val activity = AppStart.launch(server, "https://service.example/app/quizzes").get()
        AppStart.settle(activity) { "Take the fan test" in AppStart.screenTexts(it) }
        AppStart.tapText(activity.window.decorView, "Take the fan test")
        AppStart.settle(activity) { "${weekly.questions.size} questions" in AppStart.screenTexts(it) }
        // The second tap, on the entrance that shows the question count, starts the test.
        AppStart.tapText(activity.window.decorView, "Take the fan test")

        AppStart.settle(activity) { "Question 1" in AppStart.screenTexts(it) }
        assertTrue(AppStart.screenTexts(activity).toString(), "Question 1" in AppStart.screenTexts(activity))
        // The seeded score created no entry of its own, so exactly one entry means the re-entry
        // opened one.
        assertEquals(1, server.store.quizzes.entries.values.count { it.user == user })
        assertEquals(before, user.balance(SOLRORO))
    }
}

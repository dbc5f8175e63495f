package kr.landebex.solroro.feature.lanratro

import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The quizzes, opened by their app link: the quiz home shows the server's weekly fan test and today's lessons. */
@RunWith(RobolectricTestRunner::class)
class LanraTroMainTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun theQuizLinkOpensTheQuizHomeWithTheServersLessons() {
        AppStart.signIn(server)
        val activity = AppStart.launch(server, "https://service.example/app/quizzes").get()
        val shown = listOf("Quiz", "Weekly fan test", "Today's schedule", "Warm-up", "Fan test", "Reward +20")
        AppStart.settle(activity) { AppStart.screenTexts(it).containsAll(shown) }
        assertEquals(R.id.lanraTroFragment, activity.navController.currentDestination?.id)
        val texts = AppStart.screenTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(shown))
    }
}

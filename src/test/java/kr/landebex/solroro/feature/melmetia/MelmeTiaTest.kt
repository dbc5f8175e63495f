package kr.landebex.solroro.feature.melmetia

import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The farm, opened by its app link on the link's tab: the server's attendance, offerwalls and store products. */
@RunWith(RobolectricTestRunner::class)
class MelmeTiaTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun theFarmLinkShowsTheServersRewards() {
        AppStart.signIn(server)
        // Attendance is due again: the farm fetches its reward (day 0 of the server's week, 100).
        server.store.usersByToken.values.forEach { it.attendedOn = "" }
        val activity = AppStart.launch(server, "https://service.example/app/melmetia/free").get()
        AppStart.awaitScreen(activity) { "Tapjoy" in AppStart.screenTexts(activity) && "Attendance day 0: 100" in AppStart.screenTexts(activity) }
        val texts = AppStart.screenTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Farm", "Free farm", "Attendance day 0: 100", "Tapjoy")))

        AppStart.tapText(activity.window.decorView, "PodoJelly")
        AppStart.awaitScreen(activity) { AppStart.screenTexts(activity).any { it.startsWith("solroro_") } }
        assertTrue(AppStart.screenTexts(activity).toString(), AppStart.screenTexts(activity).any { it.startsWith("solroro_") })
    }
}

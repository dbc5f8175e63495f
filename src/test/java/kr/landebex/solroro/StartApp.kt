package kr.landebex.solroro

import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Server
import java.io.File

/**
 * The README's start command (not a test: surefire runs it only when named):
 * `mvn -B -o test -Dtest=StartApp [-Dsolroro.link=https://service.example/app/...] [-Drobolectric.graphicsMode=NATIVE]`.
 * It prints the texts of the first screen and, with native graphics, saves target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    companion object {
        private var server: Server? = null

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppStart.startServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server?.stop()
        }
    }

    @Test
    fun start() {
        val link = System.getProperty("solroro.link")?.takeIf { it.isNotBlank() }
        // MainActivity opens a link for a signed-in user only: with a link, the start is a returning user's.
        if (link != null) AppStart.signIn(server!!)
        val activity = AppStart.launch(server!!, link).get()
        AppStart.settle(activity)
        println("Server: " + server?.baseUrl)
        println("Screen: " + activity.navController.currentDestination?.displayName)
        AppStart.screenTexts(activity).forEach { println("  " + it) }
        AppStart.screenshot(activity, File("target/start-screen.png"))?.let { println("Screenshot: $it") }
    }
}

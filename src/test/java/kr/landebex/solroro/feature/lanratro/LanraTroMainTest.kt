package kr.landebex.solroro.feature.lanratro

import android.content.Intent
import android.net.Uri
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.user.SettingsKeys
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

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

    /** A load the quiz server refuses shows the temporary error dialog; closing it clears the flag and the dialog goes. */
    @Test
    fun aRefusedLoadShowsTheErrorDialogWhichClosingClears() {
        val component = AppStart.signIn(server)
        // The quiz server's address points at a closed port: the quiz home's loads are refused.
        val closed = "http://127.0.0.1:" + ServerSocket(0).use { it.localPort }
        runBlocking { component.createScheduleFormatter().userPreferences.edit { it[SettingsKeys.lanraTroServerUrlKey] = closed } }
        // Launched by the quiz link as AppStart.launch does, which would store the server's address again.
        AppStart.freshComposeDispatcher()
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).setAction(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER).setData(Uri.parse("https://service.example/app/quizzes"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        val message = activity.getString(R.string.error_internet_failed)
        assertTrue(AppStart.awaitScreen { dialog()?.let { AppStart.composeNode(it, message) } != null })
        AppStart.tapText(dialog()!!, activity.getString(R.string.confirm))
        assertTrue(AppStart.awaitScreen { dialog() == null })
    }
}

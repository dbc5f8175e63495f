/*
 * Drives the phone number change against the in-process test server, from the profile editor's
 * phone row to the server taking the number. `sendCode` does the shared setup for both tests: it
 * signs in, opens the editor, taps the phone row, types the number and taps send. The first test
 * reads the code the server stored for that number in `phoneCodes`. It sends a wrong code first
 * and then the right one, and checks the server's user object and the return to the editor. The
 * second test uses up the day's codes through the app's API before `sendCode`, so the send shows
 * the limit dialog instead.
 */
package kr.landebex.solroro.feature.mypage

import android.view.View
import android.widget.TextView
import app.api2.ApiService
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.at
import kr.landebex.solroro.openProfileEditor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.AUTH_CODES_A_DAY

/** The phone number change, opened by the profile's phone row: the server sends a code and takes the number once the code is right. */
@RunWith(RobolectricTestRunner::class)
class PhoneAuthTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server, and the
     * stored codes and the day's code count start fresh.
     */
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /** Signed in, the profile's phone row opens the phone change, whose send asks a code for the number. */
    private fun sendCode(): MainActivity {
        AppStart.signIn(server)
        val activity = AppStart.launch(server).get()
        activity.at(R.id.homeFragment)
        activity.openProfileEditor()
        // The nickname "mina" on screen means the profile has come from the server, so the phone
        // row is tapped on a loaded editor.
        AppStart.settle(activity) { it.findViewById<TextView>(R.id.tvNicknameValue)?.text == "mina" }
        activity.findViewById<View>(R.id.cvPhone).performClick()
        // The Compose field's label is the sign that the phone screen has been composed; the
        // assertion after it checks that the navigation really went to that destination.
        AppStart.settle(activity) { AppStart.composeNode(it.window.decorView, "Phone number (+82)") != null }
        assertEquals(R.id.phoneAuthFragment, activity.navController.currentDestination?.id)

        // The number is typed without the +82 prefix, and the server keeps the code under that
        // same string, which is the key the test reads from `phoneCodes`.
        AppStart.typeText(activity.window.decorView, "Phone number (+82)", "01098765432")
        AppStart.settle(activity) { AppStart.composeNode(it.window.decorView, "Send code") != null }
        AppStart.tapText(activity.window.decorView, "Send code")
        return activity
    }

    @Test
    fun aVerifiedCodeMakesTheNumberTheUsersAndAWrongOneIsRefused() {
        val activity = sendCode()
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        // Both the code field and the server's stored code are required here, because `getValue`
        // on the next line throws if the code has not been stored yet.
        AppStart.settle(activity) { AppStart.composeNode(it.window.decorView, "Code") != null && server.store.phoneCodes["01098765432"] != null }
        val code = server.store.phoneCodes.getValue("01098765432")

        // The wrong code is chosen so that it can never equal the real one. If the server's code
        // is 000000 the test types 111111; for any other code it types 000000.
        AppStart.typeText(activity.window.decorView, "Code", if (code == "000000") "111111" else "000000")
        AppStart.tapText(activity.window.decorView, "Verify")
        AppStart.settle(activity) { "The code is not correct." in AppStart.screenTexts(it) }
        assertTrue("The code is not correct." in AppStart.screenTexts(activity))

        AppStart.typeText(activity.window.decorView, "Code", code)
        AppStart.tapText(activity.window.decorView, "Verify")
        AppStart.settle(activity) { it.findViewById<TextView>(R.id.tvPhoneValue)?.text == "01098765432" }
        // `user` is the server's own object, so its changed `phone` shows that the server, not
        // just the screen, took the number.
        assertEquals("01098765432", user.phone)
        assertEquals(R.id.profileEditFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun aPhonePastTheDaysCodesShowsTheRequestLimit() {
        // The number has had the day's codes already (the sign-up's ask, through the app's own API; one count for both).
        val api = AppStart.retrofit(server).create(ApiService::class.java)
        // `AUTH_CODES_A_DAY` requests are made for the same number with the first country's id.
        // The send that `sendCode` makes afterwards is therefore one past the day's count.
        runBlocking { repeat(AUTH_CODES_A_DAY) { api.authenticate(server.store.countries.first().id.toInt(), "01098765432") } }
        val activity = sendCode()
        // Returns the latest dialog's decor view only while it is showing. It is null both before
        // the dialog appears and after it is dismissed, so one helper serves both waits.
        fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        // Kotlin's `check` throws `IllegalStateException` when `awaitScreen` returns false, which
        // fails the test if the dialog's text never appears.
        check(AppStart.awaitScreen(activity) { dialog()?.let { d -> AppStart.composeNode(d, "A code can be asked for up to 5 times.") } != null })
        AppStart.tapText(dialog()!!, "OK")
        check(AppStart.awaitScreen(activity) { dialog() == null })
    }
}

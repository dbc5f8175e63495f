/*
 * Signs in "mina", opens the profile editor and its nickname screen, and types three names in
 * turn. A one-letter name is refused as too short, and the current name is refused as in use with
 * Change disabled. A free name enables Change. Each typing goes through type(), which advances the
 * main looper past the check's delay, while changeEnabled() reads the button's Compose semantics.
 * After the tap, the server's User must hold the new name, and navigation must return to
 * profileEditFragment showing it.
 */
package kr.landebex.solroro.feature.mypage

import android.os.Looper
import android.view.View
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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

/** The nickname change, opened by the profile's nickname row: the server checks the typed name and takes it. */
@RunWith(RobolectricTestRunner::class)
class ChangeNicknameTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /**
     * Replaces the field's text with the given string.
     */
    private fun MainActivity.type(text: String) {
        // Idling 400 ms clears the 300 ms delay with margin; without it the check's result would
        // never reach the screen.
        AppStart.typeText(window.decorView, "New nickname", text)
        // The check waits 300 ms after the typing: the looper's clock moves past it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    /**
     * The "Change" text node may not carry the click action itself, so the loop climbs to the
     * nearest ancestor that does. That ancestor counts as enabled when it lacks the Disabled
     * property. Returns false while no "Change" text is composed.
     */
    private fun MainActivity.changeEnabled(): Boolean {
        var node = AppStart.composeNode(window.decorView, "Change") ?: return false
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        return node.config.getOrNull(SemanticsProperties.Disabled) == null
    }

    @Test
    fun aFreeNicknameIsTakenByTheServerAndShowsOnTheProfile() {
        AppStart.signIn(server)
        // single() asserts there is exactly one user named mina; the record is kept to check its
        // nickname after the change.
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        val activity = AppStart.launch(server).get()
        activity.at(R.id.homeFragment)
        activity.openProfileEditor()
        // Waits for the server's current nickname before tapping the row, so the editor has
        // loaded.
        AppStart.settle(activity) { it.findViewById<TextView>(R.id.tvNicknameValue)?.text == "mina" }
        activity.findViewById<View>(R.id.clickableNickname).performClick()
        AppStart.settle(activity) { AppStart.composeNode(it.window.decorView, "New nickname") != null }
        assertEquals(R.id.nicknameFragment, activity.navController.currentDestination?.id)

        // One letter is refused locally as too short.
        activity.type("m")
        AppStart.settle(activity) { "The nickname is too short." in AppStart.screenTexts(it) }
        assertTrue("The nickname is too short." in AppStart.screenTexts(activity))
        // The signed-in user's own name counts as taken.
        activity.type("mina")
        AppStart.settle(activity) { "This nickname is already in use." in AppStart.screenTexts(it) }
        assertTrue("This nickname is already in use." in AppStart.screenTexts(activity))
        // While the typed name is refused, Change stays disabled.
        assertTrue(!activity.changeEnabled())

        activity.type("minaNew")
        // The free name is accepted only after the delayed check, hence the wait.
        AppStart.settle(activity) { it.changeEnabled() }
        assertTrue(activity.changeEnabled())
        AppStart.tapText(activity.window.decorView, "Change")
        AppStart.settle(activity) { it.findViewById<TextView>(R.id.tvNicknameValue)?.text == "minaNew" }
        // Checks the server's record, not only the screen.
        assertEquals("minaNew", user.nickName)
        // Taking the name returns to the profile editor rather than staying on the nickname
        // screen.
        assertEquals(R.id.profileEditFragment, activity.navController.currentDestination?.id)
        assertEquals("minaNew", activity.findViewById<TextView>(R.id.tvNicknameValue).text.toString())
    }
}

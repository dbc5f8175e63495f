/*
 * Renders one dialog or bottom sheet at a time under the app theme, taps its buttons and checks
 * the callbacks. show wraps the content in an open flag, and the close callback records a name and
 * clears that flag. Each test can therefore assert which callback ran and that the dialog left the
 * composition. Pick callbacks write a separate variable, checked after the close.
 */
package app.screen.compose

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import app.data2.ShowDialogWithState
import app.model.Artist
import app.model.EvneRen
import app.ui5.NicknameDialog
import app.webview.showCommunityJoinDialog
import app.webview.showSubscriptionMethodDialog
import b00.artistFilterDialog
import com.bumptech.glide.AdDialog
import com.bumptech.glide.LiveCertificationPopup
import community.JoinPolicyType
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import theme.AppTheme

/**
 * The other version's dialogs, popups and sheets (no screen of this program shows them):
 * each shown and its button calling back; the dialogs on the same primitive (AlertPopup: SavedPopup, forbiddenWordPopup,
 * showCampaignEndDialog; showTextAlertDialog: NoticeDialog, PopupBlockedDialog) take the tested paths of NicknameDialog
 * and LiveCertificationPopup with other texts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@OptIn(ExperimentalMaterial3Api::class)
class OtherVersionDialogsTest {
    private val composeRule = createComposeRule()

    /**
     * The compose rule runs inside AppStart's chain rather than as a rule of its own.
     */
    @get:Rule
    val rules: RuleChain = AppStart.withComponentActivity(composeRule)

    /**
     * Callback names in the order they ran; tapAndExpect requires exactly one.
     */
    private val calls = mutableListOf<String>()

    /** Shows [dialog] while open; its callback given [close] records [name] and closes it. */
    private fun show(dialog: @Composable (close: (String) -> Unit) -> Unit) {
        // Compose state, so clearing it recomposes and drops the dialog.
        var open by mutableStateOf(true)
        // The close lambda records the name before clearing open.
        composeRule.setContent { AppTheme.Theme { if (open) dialog { name -> calls += name; open = false } } }
    }

    /**
     * Any node with exactly this text; returns a Boolean so it can be polled and compared.
     */
    private fun shown(text: String) = composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Taps [button], waits up to 10 seconds for a callback, lets recomposition settle, then
     * requires that the only callback was [call] and that [gone] no longer shows.
     */
    private fun tapAndExpect(button: String, call: String, gone: String) {
        composeRule.onNodeWithText(button).performClick()
        composeRule.waitUntil(10_000) { calls.isNotEmpty() }
        // The callback fires before the dialog is removed, which only happens on the next
        // recomposition; without waitForIdle the gone check could still see it.
        composeRule.waitForIdle()
        assertEquals(listOf(call), calls)
        assertEquals(false, shown(gone))
    }

    @Test
    fun theNicknameDialogTellsTheNicknameUntilOk() {
        show { close -> NicknameDialog("mina", 0L) { close("dismiss") } }
        // A substring match, since the nickname sits inside a longer text.
        composeRule.onNodeWithText("mina", substring = true).assertExists()
        tapAndExpect("OK", "dismiss", "Your nickname")
    }

    @Test
    fun theFullScreenAdOpensOnItsImageAndCloses() {
        // onAdClick records without closing, so the dialog stays open for the Close tap that
        // follows.
        show { close -> AdDialog(placeholderRes = R.drawable.ic_popup_img_check, imageUrl = null, isCloseVisible = true, onCloseClick = { close("close") }, onAdClick = { calls += "ad" }) }
        composeRule.onNodeWithContentDescription("Ad").performClick()
        assertEquals(listOf("ad"), calls)
        // Cleared so tapAndExpect sees only the close call.
        calls.clear()
        tapAndExpect("Close", "close", "Close")
    }

    @Test
    fun theLiveCertificationPopupConfirms() {
        show { close -> LiveCertificationPopup { close("ok") } }
        composeRule.onNodeWithText("Live certification").assertExists()
        tapAndExpect("OK", "ok", "Live certification")
    }

    @Test
    fun theJoinMethodSheetHandsOnThePickAfterClosing() {
        var picked: JoinPolicyType? = null
        // Instantly is preselected; the pick goes to picked and the dismiss to calls.
        show { close -> showSubscriptionMethodDialog(types = JoinPolicyType.entries, selectedMethod = JoinPolicyType.Instantly, onDismissRequest = { close("dismiss") }, onClick = { picked = it }) }
        // Waits for an option's text, so the sheet's list is composed before the tap.
        composeRule.waitUntil(10_000) { shown("By invitation only") }
        tapAndExpect("Join with the manager's approval", "dismiss", "Choose how members join")
        // Tapping the approval text hands on FullApproval.
        assertEquals(JoinPolicyType.FullApproval, picked)
    }

    @Test
    fun theCommunityJoinDialogJoins() {
        show { close -> showCommunityJoinDialog("", "Jiho fans", onDismissRequest = { close("later") }, onJoinClick = { close("join") }) }
        composeRule.onNodeWithText("Jiho fans").assertExists()
        tapAndExpect("Join", "join", "Jiho fans")
    }

    @Test
    fun theArtistFilterPicksAnotherOfMyArtists() {
        fun artist(id: String, name: String) = Artist(id, "t1", "", "", "", name, "", "", 0L, 0L, false, false, 0)
        val mina = artist("1", "Mina")
        val jiho = artist("2", "Jiho")
        var picked: Artist? = null
        // The third slot is null, and the check below requires that no "3rd favourite" entry shows
        // for it.
        show { close -> artistFilterDialog(artists = EvneRen(mina, jiho, null), selectedArtist = mina, onDismissRequest = { close("dismiss") }, onTeldeVex = { picked = it }) }
        composeRule.waitUntil(10_000) { shown("Jiho") }
        assertEquals(false, shown("3rd favourite"))
        tapAndExpect("Jiho", "dismiss", "Select a filter")
        // The tap hands on Jiho, not the preselected Mina.
        assertEquals(jiho, picked)
    }

    @Test
    fun theDismissableSheetClosesAfterHiding() {
        show { close -> DismissableDialog(onDismissRequest = { close("dismiss") }) }
        // Waits until the sheet shows its Close text before tapping it.
        composeRule.waitUntil(10_000) { shown("Close") }
        tapAndExpect("Close", "dismiss", "Close")
    }

    @Test
    fun theTitledSheetClosesFromItsTitle() {
        // A cancellable sheet with its own state and the title "Rules"; tapping Close must dismiss
        // it and remove the title.
        show { close ->
            ShowDialogWithState(modifier = Modifier, state = rememberModalBottomSheetState(), onDismissRequest = { close("dismiss") }, annotatedText = AnnotatedString("Rules"),
                cancellable = true) { Text("Body") }
        }
        composeRule.waitUntil(10_000) { shown("Body") }
        tapAndExpect("Close", "dismiss", "Rules")
    }
}

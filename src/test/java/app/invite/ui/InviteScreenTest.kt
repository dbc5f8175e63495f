/*
 * Loads the invitation through InviteViewModel from the test server, copies its fields into an
 * InviteUiState by hand, and shows InviteScreen over that fixed state. The screen is thus checked
 * against server values while the view model does not drive it. The test then checks the copy and
 * share paths through the system clipboard and Robolectric's record of started activities. tapLast
 * resolves a button whose text also appears elsewhere by taking the last match and walking up to
 * something clickable.
 */
package app.invite.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.platform.ViewRootForTest
import androidx.test.core.app.ApplicationProvider
import app.invite.InviteViewModel
import app.model.RalveNoAmount
import app.ui2.AppComponent
import invite.InviteUiState
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The other version's invite screen (nothing in this program opens it), composed over the invitation the app's view model loads from the server. */
@RunWith(RobolectricTestRunner::class)
class InviteScreenTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /** The server's referral code and invited count show; a tap on the code copies it; "Invite friends" shares the link. */
    @Test
    fun theScreenShowsTheServersCodeAndSharesTheLink() {
        val viewModel = InviteViewModel(AppComponent.createFavoriteArtistRepository(AppStart.signIn(server)))
        // single() also checks that signing in left exactly one user in the store.
        val user = server.store.usersByToken.values.single()
        // The count is set before reset(), so the load that reset() starts returns 3.
        user.friendsCount = 3
        viewModel.reset()
        // check throws if the state never arrives, instead of failing later on a null.
        check(AppStart.await { viewModel.stateLiveData.value != null })
        val info = viewModel.stateLiveData.value!!
        val state = InviteUiState(info.referralCode, info.shareLink, info.friendsCount, RalveNoAmount(amount = info.myRewardSolroro),
            RalveNoAmount(amount = info.friendsRewardSolroro), RalveNoAmount(amount = info.solroro))
        val activity = AppStart.show { InviteScreen(uiState = state, onNavigationClick = {}) }
        AppStart.shows(activity, user.referralCode)
        // This text comes from the friend count of 3 set above.
        AppStart.shows(activity, "3 people")

        AppStart.tapText(activity.window.decorView, user.referralCode)
        // The copy may land later, so the result of the wait is ignored and the assertion below
        // reports any mismatch.
        AppStart.awaitScreen(activity) { clipboardText() == user.referralCode }
        assertEquals(user.referralCode, clipboardText())
        tapLast(activity.window.decorView, "Invite friends")
        check(AppStart.await { shadowOf(activity).peekNextStartedActivity() != null })
        // The started activity is a chooser, which carries the actual send intent in EXTRA_INTENT.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The shared text is expected to be the server's base URL, then "/invite/", then the
        // referral code.
        assertEquals("${server.store.baseUrl}/invite/${user.referralCode}", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    /**
     * This returns null when nothing has been copied yet.
     */
    private fun clipboardText() = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java)
        .primaryClip?.getItemAt(0)?.text?.toString()

    /** Taps the last node showing [text] (the button, below the top bar's title of the same text): its nearest clickable ancestor. */
    private fun tapLast(view: android.view.View, text: String) {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // It flattens the view hierarchy so the Compose root view can be found at any depth.
        fun views(v: android.view.View): List<android.view.View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val root = views(view).filterIsInstance<ViewRootForTest>().first().semanticsOwner.unmergedRootSemanticsNode
        // last picks the button, since the top bar's title with the same text comes first in
        // pre-order.
        var node = all(root).last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        // The loop climbs to the nearest clickable ancestor. The !! throws if no ancestor is
        // clickable.
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}

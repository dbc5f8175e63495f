/*
 * Checks the account info screen against the AppStart server: the stored email shows, Delete
 * account either calls navigateToWithdraw or shows a refusal when the user manages a community,
 * and the Google entry followed by OK signs the Firebase user out. FormViewModel is assembled by
 * hand from the signed-in component's providers, each cast to the concrete type it needs. The
 * community is inserted between two delete taps, so the same button gives two different results in
 * sequence.
 */
package app.account2

import android.os.Looper
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.community3.CommunityRepositoryImpl
import app.data3.UsersRepository
import app.ui.theme.AppTheme
import app.ui2.AppComponent
import com.google.firebase.auth.FirebaseAuth
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.util.UserAuthMonitor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repositoryimpl.ProfileRepositoryImpl
import server.Community

/** The other version's account info (AccountInfoScreen over FormViewModel) against the server's user. */
@RunWith(RobolectricTestRunner::class)
class AccountInfoScreenTest {
    private val server = AppStart.startServer()
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = AppStart.withComponentActivity(composeRule)

    @After
    fun stop() = AppStart.stop(server)

    private fun until(done: () -> Boolean) = composeRule.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        done()
    }

    private fun shown(text: String) = composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theEmailShowsTheWithdrawalIsHandedOnOrRefusedToAManagerAndTheLogoutSignsOut() {
        val component = AppStart.signIn(server)
        val user = server.store.usersByToken.values.first()
        // The email is set on the server's user before the content is shown, so the screen must
        // read it from the server.
        user.email = "mina@example.com"
        val favourites = AppComponent.createFavoriteArtistRepository(component)
        val viewModel = FormViewModel(favourites, ProfileRepositoryImpl(component.apiProvider.get() as UsersRepository),
            component.themeProvider.get() as CommunityRepositoryImpl, UserAuthMonitor(Dispatchers.IO, favourites))
        var withdrawals = 0
        composeRule.setContent {
            AppTheme.Theme {
                // handleError rethrows, so any error the screen reports fails the test.
                AccountInfoScreen(viewModel = viewModel, onNavigationClick = {}, navigateToWithdraw = { withdrawals++ }, handleError = { throw it })
            }
        }
        until { shown("mina@example.com") }

        composeRule.onNodeWithText("Delete account").performClick()
        until { withdrawals == 1 }

        // The user's id as the community's last field is what the refusal below treats as managing
        // it.
        val crew = Community(server.store.newId(), server.store.artist(3), "Dance crew", "", false, user.id)
        server.store.communities[crew.id] = crew
        composeRule.onNodeWithText("Delete account").performClick()
        until { shown("You manage a community. Hand it over or close it before deleting your account.") }
        // The refused tap leaves the counter at 1, so navigateToWithdraw was not called again.
        assertEquals(1, withdrawals)
        composeRule.onNodeWithText("OK").performClick()
        until { !shown("You manage a community. Hand it over or close it before deleting your account.") }

        // A Firebase user is present before the logout, so the null checked at the end comes from
        // signing out.
        assertNotNull(FirebaseAuth.getInstance().currentUser)
        composeRule.onNodeWithText("Google").performClick()
        // This OK confirms the logout; the wait then watches currentUser turn null.
        composeRule.onNodeWithText("OK").performClick()
        until { FirebaseAuth.getInstance().currentUser == null }
    }
}

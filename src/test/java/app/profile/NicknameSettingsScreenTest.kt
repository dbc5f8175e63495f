package app.profile

import androidx.test.core.app.ApplicationProvider
import app.model3.Cost
import app.model3.ExchangeCostType
import app.model3.NicknameChangeCostType
import app.search.check.CheckOutcome
import app.ui2.AppComponent
import changenickname.ChangeNicknameViewModel
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.SolroroApplication
import nickname.NicknameViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The other version's nickname change (nothing in this program opens it), over the app's user repository and the stub server. */
@RunWith(RobolectricTestRunner::class)
class NicknameSettingsScreenTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    private var closed = false

    private fun open(): Pair<ChangeNicknameViewModel, NicknameViewModel> {
        val component = ApplicationProvider.getApplicationContext<SolroroApplication>().generatedComponent() as AppComponent
        val repository = AppComponent.createFavoriteArtistRepository(component)
        val viewModel = ChangeNicknameViewModel(repository)
        val nicknameViewModel = NicknameViewModel(repository)
        val activity = AppStart.show {
            NicknameSettingsScreen(viewModel = viewModel, nicknameViewModel = nicknameViewModel, onNavigationClick = { closed = true }, navigateToMelmeTia = {}, handleError = {})
        }
        AppStart.shows(activity, "Enter your nickname")
        AppStart.typeText(activity.window.decorView, "Enter your nickname", "Renamed")
        // The change's answer is read against the loaded cost.
        assertTrue(AppStart.awaitScreen(activity) {
            nicknameViewModel.nicknameCheckOutcome.value == CheckOutcome.Available && viewModel.uiState.value.nicknameChangeCost != NicknameChangeCostType
        })
        AppStart.tapText(activity.window.decorView, "Save")
        return viewModel to nicknameViewModel
    }

    /** The first change is free: the cost loads as free, the server takes the new nickname, a toast tells it and the screen closes. */
    @Test
    fun aFreeChangeRenamesAndCloses() {
        val user = AppStart.signInNewUser(server, "nick-change-token", "Before", "NC1")
        val (viewModel, _) = open()
        assertTrue(AppStart.awaitScreen { closed })
        assertEquals(ExchangeCostType, viewModel.uiState.value.nicknameChangeCost)
        assertEquals("Renamed", user.nickName)
        assertEquals("Your nickname has been changed.", ShadowToast.getTextOfLatestToast())
    }

    /** A paid change without the currency: the server refuses, the nickname stays and the not-enough dialog of its currency shows. */
    @Test
    fun aPaidChangeWithoutCurrencyShowsTheDialog() {
        val user = AppStart.signInNewUser(server, "nick-paid-token", "Before", "NC2").apply { nicknameChanges = 1 }
        val (viewModel, _) = open()
        assertTrue(AppStart.awaitScreen { viewModel.uiState.value.showNotEnoughCurrencyDialog })
        // The dialog of the price's currency (Solroro).
        assertTrue(AppStart.awaitScreen { ShadowDialog.getLatestDialog()?.let { AppStart.composeNode(it.window!!.decorView, "Not enough Solroro") } != null })
        assertTrue(viewModel.uiState.value.nicknameChangeCost is Cost)
        assertEquals("Before", user.nickName)
        assertFalse(closed)
    }
}

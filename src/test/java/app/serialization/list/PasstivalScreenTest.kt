/*
 * Runs PasstivalScreen in a Compose rule against the server from AppStart.startServer, with a
 * CatalogViewModel for the server's single event pass. The passtival helper builds the view model
 * from the signed-in component and keeps it so @After can cancel its scope. The until helper
 * advances the main looper on each poll. One test marks a mission done and claims its free reward
 * from the screen, checking the server's record and the balance. The other test opens a pass's
 * billing sheet and buys through its bar.
 */
package app.serialization.list

import android.os.Looper
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import actions.BillingRepository2
import app.billing.products.ProductRepository
import app.catalog.CatalogViewModel
import app.model2.PriceType
import app.ui2.AppComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kr.landebex.solroro.AppStart
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.SOLRORO
import theme.AppTheme

/**
 * The other version's event pass screen (PasstivalNavRoute; nothing in this program opens it) over its view
 * model and the stub server: a done mission's free reward received from the screen, its rewards dialog shown.
 */
@RunWith(RobolectricTestRunner::class)
class PasstivalScreenTest {
    private val composeRule = createComposeRule()

    /**
     * The compose rule runs inside the RuleChain that AppStart builds around it.
     */
    @get:Rule
    val rules: RuleChain = AppStart.withComponentActivity(composeRule)

    private val server = AppStart.startServer()
    private var viewModel: CatalogViewModel? = null

    @After
    fun stop() {
        // The view model is built directly, so nothing clears it. Cancelling its scope stops loads
        // from running after the test, and the null check covers tests that failed before building
        // it.
        viewModel?.viewModelScope?.cancel()
        AppStart.stop(server)
    }

    private fun passtival(component: AppComponent): CatalogViewModel {
        val events = AppComponent.createEventPassRepository(component)
        // The component's lazyPermissionProvider must yield a BillingRepository2, shared by the
        // product repository and the view model.
        val billing = component.lazyPermissionProvider.get() as BillingRepository2
        // The route argument is the server's event pass id as a string, as a navigation argument
        // would carry it.
        return CatalogViewModel(SavedStateHandle(mapOf("passtivalId" to server.store.eventPass.id.toString())), Dispatchers.Default,
            ProductRepository(Dispatchers.IO, events, billing), events, AppComponent.createFavoriteArtistRepository(component), billing)
            .also { viewModel = it }
    }

    /** Waits with the main looper running: the view model's loads resume there (a wait that only reads the state never ran them). */
    private fun until(done: () -> Boolean) = composeRule.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        done()
    }

    @Test
    fun aDoneMissionsFreeRewardIsReceivedFromTheScreen() {
        val component = AppStart.signIn(server)
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        val pass = server.store.eventPass
        // Marks one mission done for mina before the view model loads, so its first load already
        // sees it.
        pass.done[user.id] = mutableSetOf("d1:a")
        val model = passtival(component)
        composeRule.setContent { AppTheme.Theme { PasstivalScreen(viewModel = model, onCloseClick = {}, handleError = {}) } }
        // Read before the claim so the check after it is a difference: before + 20.
        val before = user.balance(SOLRORO)

        // Loaded: level 1's rewards usable, no request running.
        until {
            val state = model.uiState.value
            model.listState.value.missions.firstOrNull { it.level == 1 }?.rewards?.firstOrNull()?.enabled == true &&
                !state.isDetailInfoRequesting && !state.isUserInfoRequesting && !state.isRewardRequesting
        }
        // single throws unless level 1 has exactly one free reward, whose id the server must then
        // record.
        val free = model.listState.value.missions.single { it.level == 1 }.rewards.single { it.eventPassItem.type == PriceType.Free }
        // Taps the first enabled "Get", taken to be that free reward.
        composeRule.onAllNodesWithText("Get").filter(isEnabled()).onFirst().performClick()

        // Paid once; the rewards dialog tells it.
        until { pass.received[user.id] != null && composeRule.onAllNodesWithText("Rewards", substring = true).fetchSemanticsNodes().isNotEmpty() }
        // Exactly this reward is recorded for the user, not a duplicate or another one.
        assertEquals(setOf(free.id.toLong()), pass.received[user.id])
        assertEquals(before + 20, user.balance(SOLRORO))
    }

    @Test
    fun aPassesBuyButtonOpensTheBillingSheetWhoseBarBuysIt() {
        val model = passtival(AppStart.signIn(server))
        composeRule.setContent { AppTheme.Theme { PasstivalScreen(viewModel = model, onCloseClick = {}, handleError = {}) } }
        // An unowned product is needed, since only it shows a buy button.
        until { model.uiState.value.isInit && model.listState.value.passtivalProducts.any { !it.isUserOwned } }
        val pass = model.listState.value.passtivalProducts.first { !it.isUserOwned }
        // The button shows the formatted price, or "Buy" when the price text is empty.
        composeRule.onNodeWithText(pass.price.formattedPrice.ifEmpty { "Buy" }).performClick()

        // The sheet tells the pass; its bar hands the pass to the purchase, which leaves the sheet.
        until { composeRule.onAllNodesWithText("${pass.name} is active").fetchSemanticsNodes().isNotEmpty() }
        // The sheet's bar repeats the price in its label.
        composeRule.onNodeWithText("Buy for ${pass.price.formattedPrice}").performClick()
        // The sheet's text leaving shows the purchase closed the sheet.
        until { composeRule.onAllNodesWithText("${pass.name} is active").fetchSemanticsNodes().isEmpty() }
    }
}

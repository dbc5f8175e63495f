package app.catalog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import actions.BillingRepository2
import app.billing.products.ProductRepository
import app.model2.LockState
import app.model2.PriceType
import app.model2.UnlockState
import app.model3.PasstivalProduct
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import app.ui2.AppComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.SOLRORO

/**
 * The other version's event pass (PasstivalNavRoute; nothing in this program opens it, the pass is the Hilt
 * EventPassFragment) through its view model over the app's event pass repository and the server: the missions
 * with the user's progress, a done mission's reward received and the list reloaded, a premium reward without
 * the pass refused with its error queued for the screen.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogViewModelTest {
    private val server = AppStart.startServer()
    private var viewModel: CatalogViewModel? = null

    @After
    fun stop() {
        viewModel?.viewModelScope?.cancel()
        AppStart.stop(server)
    }

    private fun catalog(component: AppComponent, passId: Long): CatalogViewModel {
        val events = AppComponent.createEventPassRepository(component)
        val billing = component.lazyPermissionProvider.get() as BillingRepository2
        return CatalogViewModel(SavedStateHandle(mapOf("passtivalId" to passId.toString())), Dispatchers.Default,
            ProductRepository(Dispatchers.IO, events, billing), events, AppComponent.createFavoriteArtistRepository(component), billing)
            .also { viewModel = it }
    }

    @Test
    fun aDoneMissionsRewardIsReceivedAndAPremiumOneRefused() {
        val component = AppStart.signIn(server)
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        val pass = server.store.eventPass
        pass.done[user.id] = mutableSetOf("d1:a")
        val model = catalog(component, pass.id)
        model.viewModelScope.launch { model.listState.collect {} }
        fun level1() = model.listState.value.missions.single { it.level == 1 }.rewards
        // Loaded: the user's progress applied to the missions (the current one done, its rewards usable).
        assertTrue(AppStart.await { model.uiState.value.isInit && model.listState.value.missions.isNotEmpty() && level1().first().enabled })
        assertEquals(5, model.listState.value.missions.size)
        val free = level1().single { it.eventPassItem.type == PriceType.Free }
        val premium = level1().single { it.eventPassItem.type != PriceType.Free }
        assertEquals(UnlockState(false), free.state)
        assertEquals(LockState.instance, premium.state)

        val before = user.balance(SOLRORO)
        model.submitSearch(free.id, free.eventPassItem.name, false)
        // Paid once; the reloaded list shows it received.
        assertTrue(AppStart.await {
            level1().first().state == UnlockState(true) && !model.uiState.value.isRewardRequesting &&
                model.uiState.value.receivedUserRewards.isNotEmpty()
        })
        assertEquals(before + 20, user.balance(SOLRORO))
        assertEquals(setOf(free.id.toLong()), pass.received[user.id])
        assertEquals(1, model.uiState.value.receivedUserRewards.size)

        model.submitSearch(premium.id, premium.eventPassItem.name, false)
        assertTrue(AppStart.await { model.uiState.value.errors.isNotEmpty() && !model.uiState.value.isRewardRequesting })
        assertEquals(setOf(free.id.toLong()), pass.received[user.id])
    }

    @Test
    fun aPaidPassShowsItsCompleteDialogAndAFailedOneTheBillingError() {
        val component = AppStart.signIn(server)
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        val pass = server.store.eventPass
        val model = catalog(component, pass.id)
        val billing = model.dataSource as BillingRepository2
        // The billing setup's answer (Play is unavailable here) reaches the view model first: the repository's
        // state flow keeps only its latest value, so a purchase sent before it could be overwritten unread.
        assertTrue(AppStart.await { billing.billingClient.stateListener != null && model.uiState.value.errors.isNotEmpty() })
        // The pass asked for, as the purchase sets it before Play opens (Play cannot open here); the store's answer is
        // the test's own call: the purchase marked paid and reported.
        val product = PasstivalProduct(name = "Premium pass", id = pass.id.toString(), storeProductId = "event_pass_${pass.id}")
        model._uiState.update { it.copy(isBillingRequesting = true, requestingPasstivalProduct = product) }
        server.store.paidPurchases += "catalog-token"
        val listener = billing.billingClient.stateListener!!
        listener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(),
            listOf(Purchase("""{"productId":"${product.storeProductId}","purchaseToken":"catalog-token","purchaseState":1}""", "")))
        assertTrue(AppStart.await { model.uiState.value.showPasstivalBillingCompleteDialog && !model.uiState.value.isBillingRequesting })
        assertTrue(user.id in pass.owners)

        listener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingResponseCode.ERROR).build(), null)
        assertTrue(AppStart.await { model.uiState.value.hasBillingError })
    }
}

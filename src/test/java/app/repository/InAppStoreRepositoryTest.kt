/*
 * Checks InAppStoreRepository from the component that AppStart.signIn returns. A rewarded ad pays
 * IAP_AD_REWARD once and writes to the user preferences that no more can be received, along with
 * the amount, and a second try right after is refused. The product list then turns each server
 * item into a product id and a price in the same currency the ad paid.
 */
package app.repository

import app.error.TooManyRequests
import app.model.AdFormat
import app.model.CurrencyAmount
import app.model.ProportionConfig
import app.model2.InAppStoreProduct
import app.ui2.AppComponent
import app.user.SettingsKeys
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.IAP_AD_REWARD
import server.iapItems

/** The in-app store as the component builds its repository: the store's free ad pays once and its next time is stored; the list's products in the app's currency. */
@RunWith(RobolectricTestRunner::class)
class InAppStoreRepositoryTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun theFreeAdPaysOnceAndStoresItsNextTimeAndProductsComeInTheAppsCurrency() = runBlocking {
        val component = AppStart.signIn(server)
        val store = AppComponent.createInAppStoreRepository(component)

        // One payout, in a ProportionConfig currency that the product check below reuses.
        val paid = store.loadDetails(AdFormat.Rewarded).getOrThrow().single()
        assertTrue(paid.ralveNo is ProportionConfig)
        assertEquals(IAP_AD_REWARD, paid.amount)
        val preferences = component.createScheduleFormatter().userPreferences.data.first()
        // After the payout the receive flag is false and the paid amount is kept.
        assertEquals(false to IAP_AD_REWARD, preferences[SettingsKeys.canFreeSolroroReceiveKey] to preferences[SettingsKeys.freeSolroroAmountKey])
        // A second claim right away fails with TooManyRequests.
        assertTrue(store.loadDetails(AdFormat.Rewarded).exceptionOrNull() is TooManyRequests)

        val products = store.loadPurchases().getOrThrow().products.map { it as InAppStoreProduct }
        // Each item's third field sets both the id and the price: an item with third value n
        // becomes solroro_n, priced at n of the ad's currency.
        assertEquals(iapItems.map { "solroro_${it.third}" to listOf(CurrencyAmount(paid.ralveNo, it.third)) }, products.map { it.productId to it.currencies })
    }
}

/*
 * Stores the server's currency settings through FavoriteArtistRepository.saveThemes, then reads
 * and exchanges them through CurrenciesRepository. Both repositories share one DataStore wrapped
 * in DelayProvider. All files sit in a TemporaryFolder, so every run starts with no stored data.
 * The order matters: the partner currencies are read once before any save and once after, and the
 * exchange runs last against the user's wallet on the server.
 */
package app.repository

import android.app.Application
import app.ui2.AppConfig
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import app.api4.CurrencyApi
import app.api4.EtcApi
import app.api4.UserApi
import app.data3.CurrencyRepository
import app.data3.EtcRepository
import app.data3.UsersRepository
import app.model.CurrencyAmount
import app.model.OfferwallType
import app.model.ProportionConfig
import app.model.ProportionSettings
import app.time.DelayProvider
import app.user.AppCurrencies
import app.user.EventPassInfo
import app.user.UserPreferencesRepository
import scopes.ScopeProvider
import app.user.ProtoSerializer
import app.user.UserProfileSerializer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.RALVENO
import server.SOLRORO
import server.Server
import java.io.File

/** The app's currencies: stored from the server's settings by the user repository, then read by the currencies repository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CurrenciesRepositoryTest {
    /**
     * JUnit creates the folder before the test and deletes it afterwards, so no DataStore file
     * exists at the start.
     */
    @get:Rule
    val folder = TemporaryFolder()
    private val server = Server().apply { start() }
    private val user = AppStart.newUser(server, "wallet-token", "Saver", "C1")
    /**
     * Every API below is created from this one Retrofit instance, so all of them act as this user.
     */
    private val retrofit = AppStart.retrofit(server, user.token)

    @After
    fun close() = server.stop()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theStoredCurrenciesNameWhatTheServerPaysOut() = runBlocking {
        // The one currencies store both repositories share; its store field is read directly below
        // to count the saved entries.
        val store = DelayProvider(DataStoreFactory.create(ProtoSerializer(4) as Serializer<AppCurrencies>) { File(folder.root, "currencies.pb") })
        val preferences = PreferenceDataStoreFactory.create { File(folder.root, "user_preferences.preferences_pb") }
        // Built with every dependency its constructor takes, though only saveThemes is called.
        val users = FavoriteArtistRepository(UsersRepository(retrofit.create(UserApi::class.java)),
            DataStoreFactory.create(UserProfileSerializer()) { File(folder.root, "user_profile.pb") }, EtcRepository(retrofit.create(EtcApi::class.java)), store,
            AppConfig(preferences), UserPreferencesRepository(preferences, DataStoreFactory.create(ProtoSerializer(0) as Serializer<EventPassInfo>) { File(folder.root, "passtival_info.pb") }), ScopeProvider(preferences))
        val currencies = CurrenciesRepository(CurrencyRepository(retrofit.create(CurrencyApi::class.java)), store)
        // The balance is set straight on the server's user so that the exchange below has 25 to
        // spend.
        user.wallet[RALVENO] = 25

        // Before the settings are stored, no currency is known: the in-app currency reads as the second one.
        assertTrue(currencies.getPartnerCurrencies().getOrThrow().single().currency is ProportionSettings)

        // Saved twice: the second save replaces the first.
        users.saveThemes().getOrThrow()
        // After two saves the stored list still holds two currencies, not four.
        users.saveThemes().getOrThrow()
        assertEquals(2, store.store.data.first().appCurrenciesList.size)

        // The settings the server's Solroro currency should turn into, compared by equality with
        // what is read back.
        val solroro = ProportionConfig(true, "Solroro", 1, 1, 0)
        val offerwall = currencies.getPartnerCurrencies().getOrThrow().single()
        assertEquals(solroro, offerwall.currency)
        assertEquals(OfferwallType.Tapjoy, offerwall.type)

        // Exchanges 20 of the in-app currency into Solroro and gets 2 Solroro back.
        val exchanged = currencies.getRatesBetween(20, ProportionSettings(), solroro).getOrThrow()
        assertEquals(listOf(CurrencyAmount(solroro, 2)), exchanged)
        // RALVENO drops from 25 to 5 after spending 20, and SOLRORO reaches 2; zero balances are
        // filtered out before the compare.
        assertEquals(mapOf(RALVENO to 5L, SOLRORO to 2L), user.wallet.filterValues { it != 0L })
    }
}

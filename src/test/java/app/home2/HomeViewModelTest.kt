/*
 * Runs the home tab's view model against an in-process server, an in-memory Room database and
 * file-backed DataStores, wiring each repository by hand from the app's classes. The fields build
 * in declaration order: the server is started first, then the database, a scope that owns every
 * DataStore, the EtcApi over the server, and finally the model. Each test calls reset() to make
 * the model load and then polls its flows or error state. close() stops the server, closes the
 * database and cancels the scope, which ends the DataStores' coroutines.
 */
package app.home2

import android.app.Application
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.api4.EtcApi
import app.data3.EtcRepository
import app.repository.ContentActivationRepository
import app.repository.TrackRepository
import app.user.CompanyInfo
import app.user.EventPassInfo
import app.user.ProtoSerializer
import app.user.UserPreferencesRepository
import corporation.InfoFlowHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.core.database.solroro.SolroroDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import scopes.ScopeProvider
import server.Server
import java.io.File
import java.io.IOException

/** The home tab's view model, built from the app's own classes as the Hilt component builds them, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelTest {
    private val server = Server().apply { start() }
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val database = Room.inMemoryDatabaseBuilder(context, SolroroDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The SupervisorJob keeps one failing DataStore coroutine from cancelling the others that
     * share this scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val companyStore = DataStoreFactory.create(ProtoSerializer(3), null, emptyList(), scope) { File(context.filesDir, "corporation_info.pb") }
    /**
     * Each name gets its own preferences file. It is called once per name here, because DataStore
     * allows only one active instance per file.
     */
    private fun preferences(name: String) = PreferenceDataStoreFactory.create(scope = scope) { File(context.filesDir, "$name.preferences_pb") }

    /**
     * Retrofit is pointed at the running server, so the requests reach its store.
     */
    private fun etcApi(): EtcApi = AppStart.retrofit(server).create(EtcApi::class.java)

    private val etc = EtcRepository(etcApi())
    /**
     * The same EtcRepository backs both the switches and the track repository, so both ask the
     * same server.
     */
    private val switches = ContentActivationRepository(etc, database.getPlaybackDao())
    private val model = HomeViewModel(switches, TrackRepository(etc, InfoFlowHolder(companyStore, 0), ScopeProvider(preferences("app")),
        UserPreferencesRepository(preferences("user"), DataStoreFactory.create(ProtoSerializer(0) as Serializer<EventPassInfo>, scope = scope) { File(context.filesDir, "passtival_info.pb") })))

    @After
    fun close() {
        server.stop()
        database.close()
        scope.cancel()
    }

    @Test
    fun homeLoadsTheCompanyAndTheServersFeatureSwitches() = runBlocking {
        // The operator turns the quiz off before the app asks.
        server.store.contentSwitches.first { it.category == "quiz" }.apply = false
        val goods = mutableListOf<Any?>()
        val quiz = mutableListOf<Any?>()
        // collect never returns. The goods flow is therefore collected in a child coroutine while
        // the outer one collects userStateFlow, and both are started before reset() so no emission
        // is missed.
        val collecting = CoroutineScope(Dispatchers.Main).launch { launch { model.goodsStateFlow.collect { goods += it } }; model.userStateFlow.collect { quiz += it } }
        // The fragment's onViewCreated resets its view model.
        model.reset()
        // This reads the store's current value afresh on each poll rather than caching it.
        fun company() = runBlocking { (companyStore.data.first() as CompanyInfo).companyName }
        // The wait's result is ignored: if it times out, the assertions below report which value
        // was wrong.
        AppStart.awaitScreen { goods.lastOrNull() == true && quiz.lastOrNull() == false && company() != "" }
        // The collectors are cancelled before asserting, so the lists stop changing under the
        // checks.
        collecting.cancel()
        assertEquals(true, goods.last())
        assertEquals(false, quiz.last())
        // Started with the view model: the company the server names is stored for the screens.
        assertEquals("Solroro", company())
    }

    @Test
    fun anUnreachableServerIsShownAsTheScreensError() {
        // The server is stopped before reset(), so the model's first request cannot connect and
        // errorState should end up holding an IOException.
        server.stop()
        model.reset()
        AppStart.awaitScreen { model.errorState.value != null }
        assertTrue(model.errorState.value is IOException)
    }
}

/*
 * Builds the activity view model straight from the app's component and keeps its state flow
 * collected. It then polls that state twice: once before any time zone is stored, and again after
 * a zone id is written into the user preference store.
 */
package kr.landebex.solroro.feature.obritec

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.preferences.PreferenceKeys
import app.ui2.AppComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.TimeZone
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.SolroroApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The goods mall's activity state as the component builds it: the time zone the app stores, UTC while none is. */
@RunWith(RobolectricTestRunner::class)
class ObriTecActivityViewModelTest {
    @Test
    fun theStateFollowsTheStoredTimeZone() {
        val component = ApplicationProvider.getApplicationContext<SolroroApplication>().generatedComponent() as AppComponent
        val viewModel = ObriTecActivityViewModel(AppComponent.createGoodsRemoteSource(component))
        // The collector on the Unconfined dispatcher keeps the state flow subscribed for the whole
        // test, so its value can change while the assertions poll it.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.obriTecState.collect {} }
        assertTrue(AppStart.await { viewModel.obriTecState.value == TimeZone.UTC })
        // The user provider is cast to a preferences store so the zone can be written as the app
        // stores it, as an IANA id string.
        @Suppress("UNCHECKED_CAST")
        runBlocking { (component.userProvider.get() as DataStore<Preferences>).edit { it[PreferenceKeys.timeZone] = "Asia/Seoul" } }
        // This wait can only pass after the UTC check above, so it shows a change of state rather
        // than an initial value.
        assertTrue(AppStart.await { viewModel.obriTecState.value == TimeZone.of("Asia/Seoul") })
    }
}

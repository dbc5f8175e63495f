package kr.landebex.solroro.feature.obritec

import android.os.Looper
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
import kr.landebex.solroro.SolroroApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The goods mall's activity state as the component builds it: the time zone the app stores, UTC while none is. */
@RunWith(RobolectricTestRunner::class)
class ObriTecActivityViewModelTest {
    @Test
    fun theStateFollowsTheStoredTimeZone() {
        val component = ApplicationProvider.getApplicationContext<SolroroApplication>().generatedComponent() as AppComponent
        val viewModel = ObriTecActivityViewModel(AppComponent.createGoodsRemoteSource(component))
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.obriTecState.collect {} }
        fun settleOn(zone: TimeZone) {
            val end = System.currentTimeMillis() + 5_000
            while (viewModel.obriTecState.value != zone && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(zone, viewModel.obriTecState.value)
        }
        settleOn(TimeZone.UTC)
        @Suppress("UNCHECKED_CAST")
        runBlocking { (component.userProvider.get() as DataStore<Preferences>).edit { it[PreferenceKeys.timeZone] = "Asia/Seoul" } }
        settleOn(TimeZone.of("Asia/Seoul"))
    }
}

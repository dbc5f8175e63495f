/*
 * Checks a goods-shop repository built from the application's component against the in-process
 * test server, after its stored server URL has been pointed there. Its results come back as Kotlin
 * Result values, which the test reads with getOrThrow or checks with isFailure.
 */
package app.goods3

import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.ui2.AppComponent
import app.user.SettingsKeys
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.SolroroApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.cancelReasons

/** The goods shop's fixed data as the component builds its repository, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class MallRepositoryTest {
    @Test
    fun reasonsComeWithTheirIdsAsTextAndAnUnreachableServerIsAFailedResult() = runBlocking {
        val server = AppStart.startServer()
        val component = ApplicationProvider.getApplicationContext<SolroroApplication>().generatedComponent() as AppComponent
        // The goods shop calls go to the stored goods server.
        component.createScheduleFormatter().userPreferences.edit { it[SettingsKeys.obriTecServerUrlKey] = server.baseUrl }
        // The URL is written before the repository is built and before any call is made.
        val repository = AppComponent.createMallRepository(component)

        val reasons = repository.getMallBrands().getOrThrow()
        // Each reason's id is its one-based position as text, so the first reason gets "1".
        assertEquals(cancelReasons.indices.map { (it + 1).toString() to cancelReasons[it] }, reasons.map { it.id to it.reason })
        assertEquals(server.baseUrl + "/mall/faq", repository.getMallPromotions().getOrThrow())

        // Once the server is stopped, the call comes back as a failed Result and does not throw.
        server.stop()
        assertTrue(repository.getMallShops().isFailure)
    }
}

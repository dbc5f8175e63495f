/*
 * Checks how ContentActivationRepository turns the server's on/off switches into one flow per
 * feature, kept in a Room database. The data source is an inline object whose fetchSettings
 * returns whatever the answer lambda holds, so a test changes what the server says by swapping
 * that lambda. Every other call throws. A refresh hands the switches to the playback DAO, and the
 * flows read what was last stored, even after a failed fetch.
 */
package app.repository

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.network.EtcNetworkDataSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.core.database.solroro.SolroroDatabase
import network.model.NetworkOnOffInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentActivationRepositoryTest {
    /**
     * A file-backed database named Solroro.DB in the Robolectric application context, closed after
     * each test.
     */
    private val database = Room.databaseBuilder(
        ApplicationProvider.getApplicationContext<Application>(), SolroroDatabase::class.java, "Solroro.DB"
    ).build()

    /**
     * Mutable, so each test, and each step within a test, can set what fetchSettings returns.
     */
    private var answer: () -> List<NetworkOnOffInfo> = { emptyList() }
    private val repository = ContentActivationRepository(
        object : EtcNetworkDataSource {
            override suspend fun fetchSettings() = answer()
            // The unused members throw through error, so a refresh that reached them would fail
            // the test.
            override suspend fun fetchUserInfo() = error("unused")
            override suspend fun fetchByIds(ids: List<Any>) = error("unused")
            override suspend fun fetchNotices() = error("unused")
            override suspend fun fetchReviewInfo() = error("unused")
            override suspend fun logError(message: String, throwable: Throwable) = error("unused")
            override suspend fun fetchFaqs() = error("unused")
            override suspend fun fetchBanner() = error("unused")
            override suspend fun fetchCategories() = error("unused")
        },
        database.getPlaybackDao(),
    )

    @After
    fun close() = database.close()

    @Test
    fun aFeatureIsOnWhenAnyOfItsSwitchesApplies() = runBlocking {
        // quiz has two rows, one off and one on; eventPass has a single off row.
        answer = {
            listOf(
                NetworkOnOffInfo(1, "quiz", "service", "", false),
                NetworkOnOffInfo(2, "quiz", "service", "", true),
                NetworkOnOffInfo(3, "eventPass", "service", "", false),
            )
        }
        assertTrue(repository.refreshContentActivations().isSuccess)
        // quiz reads true because its second row is on, even though its first is off.
        assertEquals(true, repository.quizService.first())
        assertEquals(false, repository.eventPassService.first())
        // No row at all reads as off.
        assertEquals(false, repository.obriTecService.first())
    }

    @Test
    fun aFailedFetchKeepsTheStoredSwitches() = runBlocking {
        // A first, successful refresh stores galnenor reply as on.
        answer = { listOf(NetworkOnOffInfo(1, "galnenor", "reply", "", true)) }
        repository.refreshContentActivations()
        val error = IOException("offline")
        // The same exception instance is thrown so that assertSame can show the failure carries it
        // unchanged.
        answer = { throw error }
        val result = repository.refreshContentActivations()
        // The failure comes back inside the Result and is not thrown out of
        // refreshContentActivations.
        assertSame(error, result.exceptionOrNull())
        // The row from the first refresh still reads as on.
        assertEquals(true, repository.galnenorReply.first())
    }
}

/*
 * Checks AppRepository.fetchRecordsInRange against a local server that holds four currency log
 * entries around a month boundary. The repository gets the Retrofit PodoalsApi and a
 * SettingsRepository backed by a DataStore file in a temporary folder, so the saved time zone can
 * change mid-test. The same month is fetched with no zone saved and then with Asia/Seoul. The
 * returned titles show which entries fall in the month each time. In this data Save returns only
 * the positive amounts and Use only the negative one.
 */
package app.data3

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import app.api4.PodoalsApi
import app.preferences.PreferenceKeys
import app.stream.SettingsRepository
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import network2.LogFilter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import server.CurrencyLog
import server.SOLRORO
import server.Server
import java.io.File
import java.time.Instant

/** The wallet history of one month, through the app's Retrofit interface against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppRepositoryTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val server = Server().apply { start() }
    private val user = AppStart.newUser(server, "log-token", "Saver", "R1")

    private fun podoalsApi(): PodoalsApi = AppStart.retrofit(server, user.token).create(PodoalsApi::class.java)

    @After
    fun close() = server.stop()

    @Test
    fun aMonthIsTakenInTheUsersTimeZoneAndTheFilterKeepsTheSavedEntries() = runBlocking {
        // Ids follow the log's size, so the entries are numbered 1 to 4 in insertion order.
        fun log(title: String, time: String, amount: Long) =
            user.currencyLog.add(CurrencyLog(user.currencyLog.size + 1L, title, Instant.parse(time), SOLRORO, amount))
        log("late January in UTC, February in Seoul", "2026-01-31T20:00:00Z", 10)
        log("February", "2026-02-14T12:00:00Z", 20)
        log("spent in February", "2026-02-15T12:00:00Z", -5)
        log("March in Seoul", "2026-02-28T16:00:00Z", 40)
        val preferences = PreferenceDataStoreFactory.create { File(folder.root, "settings.preferences_pb") }
        val repository = AppRepository(podoalsApi(), SettingsRepository(preferences))

        // With no zone saved the month is taken in UTC: the entry at 20:00 UTC on the previous
        // month's last day is left out, and the one at 16:00 UTC on this month's last day is kept.
        val utc = repository.fetchRecordsInRange(20, 2026, 2, LogFilter.Save, "")
        assertEquals(listOf("February", "March in Seoul"), utc.map { it.title }.sorted())

        // At UTC+9 the range shifts: 20:00 UTC on the previous month's last day is already 05:00
        // the next day and joins, while 16:00 UTC on the last day is 01:00 of the next month and
        // drops out.
        preferences.edit { it[PreferenceKeys.timeZone] = "Asia/Seoul" }
        val seoul = repository.fetchRecordsInRange(20, 2026, 2, LogFilter.Save, "")
        assertEquals(listOf("February", "late January in UTC, February in Seoul"), seoul.map { it.title }.sorted())
        // Use returns only the spending entry, here -5.
        assertEquals(listOf("spent in February"), repository.fetchRecordsInRange(20, 2026, 2, LogFilter.Use, "").map { it.title })
    }
}

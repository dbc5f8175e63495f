/*
 * Builds an AlarmRepository from real DataStore files and a Retrofit AlarmApi aimed at a started
 * Server, then checks it only through its public calls. The profile store and the preferences
 * store share one IO scope and the app's files directory. The repository reads followed themes
 * from the profile and keeps the new-notification flag in the preferences, which a second
 * ScopeProvider over the same store reads back. Each test seeds the server's user or the profile
 * before calling the repository, because the results depend on that state.
 */
package app.repository

import android.app.Application
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import app.api4.AlarmApi
import app.data3.AlarmsRepository
import app.model.ArtistTheme
import app.model2.AlarmSetting
import app.model2.AlarmType
import app.user.ArtistThemeProto
import app.user.ProfileBuilder
import app.user.ProtoSerializer
import app.user.UserProfile
import app.user.UserProfileState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import scopes.ScopeProvider
import server.ALARM_NORMAL
import server.Alarm
import server.Server
import java.io.File

/** The notification box and its settings through the app's Retrofit interface against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlarmRepositoryTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own started server,
     * stopped again in close.
     */
    private val server = Server().apply { start() }
    /**
     * This user's token is the one alarmApi sends, so every call the repository makes acts as this
     * user.
     */
    private val user = AppStart.newUser(server, "alarm-token", "Listener", "L1")
    private val dir = ApplicationProvider.getApplicationContext<Application>().filesDir
    /**
     * SupervisorJob keeps one failed DataStore job from cancelling the other store that shares
     * this scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val preferences = PreferenceDataStoreFactory.create(scope = scope) { File(dir, "alarms.preferences_pb") }

    /**
     * ProtoSerializer is cast to Serializer<UserProfile> without a runtime check; the annotation
     * only silences that warning.
     */
    @Suppress("UNCHECKED_CAST")
    private val profile = DataStoreFactory.create(ProtoSerializer(1) as Serializer<UserProfile>, scope = scope) { File(dir, "user_profile.pb") }

    private fun alarmApi(): AlarmApi = AppStart.retrofit(server, user.token).create(AlarmApi::class.java)

    /**
     * It takes the same profile and preferences stores that the tests update and read back, so
     * what a test writes is what the repository sees.
     */
    private val repository = AlarmRepository(UserProfileState(profile), ScopeProvider(preferences), AlarmsRepository(alarmApi()))

    @After
    fun close() = server.stop()

    @Test
    fun aSettingTurnedOffIsReadBackOffInOrderOfItsCode() = runBlocking {
        // Before anything changes, three settings come back as Friends, Gifts, News, which fixes
        // the positions the later isOn lists are read by.
        assertEquals(listOf(AlarmType.Friends, AlarmType.Gifts, AlarmType.News), repository.getAlarmList().getOrThrow().map { it.type })
        repository.insertAlarm(AlarmSetting(AlarmType.Gifts, false)).getOrThrow()
        // News off goes as an empty body: both fields hold their defaults.
        repository.insertAlarm(AlarmSetting(AlarmType.News, false)).getOrThrow()
        // Friends, untouched, stays on, while Gifts and News were just turned off, giving true,
        // false, false.
        assertEquals(listOf(true, false, false), repository.getAlarmList().getOrThrow().map { it.isOn })
        // Turning News back on changes the existing setting and adds no fourth one, as the
        // three-item list below shows.
        repository.insertAlarm(AlarmSetting(AlarmType.News, true)).getOrThrow()
        assertEquals(listOf(true, false, true), repository.getAlarmList().getOrThrow().map { it.isOn })
    }

    @Test
    fun themeAlarmsCarryTheirThemesImageAndTheNewFlagIsStored() = runBlocking {
        // Theme 7 is followed with image seven.png, and no theme 9 is stored, so the alarm for 9
        // is left out below.
        val theme = ArtistThemeProto.newBuilder().setId(7).setName("Seven").setImageUrl("seven.png").build()
        // toBuilder's result is cast to ProfileBuilder to reach setId and addAllItems.
        profile.updateData { (it.toBuilder() as ProfileBuilder).setId(user.id).addAllItems(arrayListOf(theme)).build() }
        // Alarms are added straight to the server's user record, not through the API.
        user.alarms += Alarm(server.store.newId(), ALARM_NORMAL, "For seven", "", 7)
        user.alarms += Alarm(server.store.newId(), ALARM_NORMAL, "For nine", "", 9)

        // Only the followed themes' alarms and those for everyone come back, each with its theme's image.
        val alarms = repository.getAlarmsById().getOrThrow()
        assertEquals(listOf("For seven" to "seven.png"), alarms.alarmList.map { it.title to it.themeImageUrl })
        // hasNew is set while the added alarms are unread; syncAlarms below is what clears it.
        assertTrue(alarms.hasNew)

        // The server's answer is stored as the new-notification flag; reading the box clears it.
        repository.updateAlarmStates(listOf(ArtistTheme(id = "x"))).getOrThrow()
        // A fresh ScopeProvider over the same preferences reads the flag, so the flag is stored in
        // the preferences and not only held by the repository.
        assertTrue(ScopeProvider(preferences).updates.first())
        // Reads the box on the server, so the next updateAlarmStates gets false back.
        repository.syncAlarms().getOrThrow()
        // An empty theme list still asks the server and stores its answer.
        repository.updateAlarmStates(emptyList()).getOrThrow()
        assertFalse(ScopeProvider(preferences).updates.first())
    }
}

package app.friendlist

import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.ui2.AppComponent
import app.ui2.SwitchingProvider2
import app.user.SettingsKeys
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.SolroroApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.User

/** The friend search of the component's friend-list view model against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class FriendListViewModelTest {
    private val server = AppStart.startServer()

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    @Test
    fun theNextPageContinuesAfterTheFirstAndAnEmptyKeywordClears() {
        val component = ApplicationProvider.getApplicationContext<SolroroApplication>().generatedComponent() as AppComponent
        runBlocking { component.createScheduleFormatter().userPreferences.edit { it[SettingsKeys.mainServerUrlKey] = server.baseUrl } }
        val uid = FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("friends-id-token", null)).result.user!!.uid
        val country = server.store.countries.first().id
        User(server.store.newId(), uid, "Minseo", "F0", country).also { server.store.usersByToken[it.token] = it }
        for (name in listOf("Mina", "Jun", "Minho", "Minji")) {
            User(server.store.newId(), "token-$name", name, name, country).also {
                it.profileImage = "http://img.test/$name.png"
                server.store.usersByToken[it.token] = it
            }
        }
        val model = SwitchingProvider2(component, null, 3).get() as FriendListViewModel
        model.mutableKeyword.value = "min"
        fun names() = model.results.value!!.map { it.nickName }

        runBlocking { model.searchKeyword("min", 2) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Mina", "Minho"), names())
        assertEquals("http://img.test/Mina.png?w=240&h=240&f=png", model.results.value!!.first().thumbnailUrl)

        runBlocking { model.searchFriends() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Mina", "Minho", "Minji"), names())

        model.search("")
        assertEquals(emptyList<String>(), names())
    }
}

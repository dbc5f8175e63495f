/*
 * Builds the friend-list view model through SwitchingProvider2 with index 3 from the application's
 * component, seeds users on the server, and checks a paged keyword search and clearing it. Each
 * search runs under runBlocking, and then the main looper is idled, so the results are updated
 * before they are read.
 */
package app.friendlist

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ui2.AppComponent
import app.ui2.SwitchingProvider2
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.SolroroApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The friend search of the component's friend-list view model against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class FriendListViewModelTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun theNextPageContinuesAfterTheFirstAndAnEmptyKeywordClears() {
        val component = ApplicationProvider.getApplicationContext<SolroroApplication>().generatedComponent() as AppComponent
        AppStart.signInNewUser(server, "friends-id-token", "Minseo", "F0")
        // Of these four names, three contain min: Mina, Minho and Minji. Jun does not.
        for (name in listOf("Mina", "Jun", "Minho", "Minji")) AppStart.newUser(server, "token-$name", name, name).profileImage = "http://img.test/$name.png"
        val model = SwitchingProvider2(component, null, 3).get() as FriendListViewModel
        model.mutableKeyword.value = "min"
        fun names() = model.results.value!!.map { it.nickName }

        // A page size of 2 yields the first two matches.
        runBlocking { model.searchKeyword("min", 2) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Mina", "Minho"), names())
        // The thumbnail URL gets 240 by 240 size and png format parameters appended.
        assertEquals("http://img.test/Mina.png?w=240&h=240&f=png", model.results.value!!.first().thumbnailUrl)

        // Continues after the first page and appends the one remaining match: 2 + 1 = 3 names.
        runBlocking { model.searchFriends() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Mina", "Minho", "Minji"), names())

        // An empty keyword clears the results at once; no looper idle is needed before the check.
        model.search("")
        assertEquals(emptyList<String>(), names())
    }
}

package kr.landebex.solroro.feature.community

import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.ui2.AppComponent
import app.user.SettingsKeys
import com.google.firebase.auth.FirebaseAuth
import java.time.Instant
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import kr.landebex.solroro.SolroroApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The community tab, reached by its link: the communities the user has joined on the server. */
@RunWith(RobolectricTestRunner::class)
class CommunityFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    @Test
    fun theCommunitiesLinkShowsTheUsersCommunities() {
        AppStart.signIn(server)
        val app = ApplicationProvider.getApplicationContext<SolroroApplication>()
        runBlocking {
            (app.generatedComponent() as AppComponent).createScheduleFormatter().userPreferences
                .edit { it[SettingsKeys.communityServerUrlKey] = server.baseUrl }
        }
        val store = server.store
        val user = store.usersByToken.values.first { it.nickName == "mina" }
        val (joined, other) = store.communities.values.filter { !it.closed }.take(2)
        joined.members[user.id] = Instant.now()
        other.members.remove(user.id)

        val activity = AppStart.launch(server, "https://service.example/app/communities").get()
        AppStart.settle(activity) { joined.name in AppStart.screenTexts(it) }

        assertEquals(R.id.communityFragment, activity.navController.currentDestination?.id)
        val texts = AppStart.screenTexts(activity)
        assertTrue(texts.contains(joined.name))
        // Only the communities the user has joined: communities/my.
        assertFalse(texts.contains(other.name))
    }
}

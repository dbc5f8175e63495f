package app.community.ui2

import app.api2.CommunityApi2
import app.community3.CommunityRepositoryImpl
import app.compose.MainTopBarUiState
import app.compose.PasstivalIconUiState
import app.pagestate.CommunityViewModel
import androidx.lifecycle.viewModelScope
import app.ui2.AppComponent
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Dispatchers
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.Community
import torrevel.TorreVelViewModel
import url.UrlProvider
import java.time.Instant

/** The other version's community tab (nothing in this program opens it; the program's is CommunityFragment), over its view model and the server. */
@RunWith(RobolectricTestRunner::class)
class CommunityTabScreenTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /** The user's community and the favourite artist's communities with their tags show; a picked tag keeps only the communities with it; a tap passes the access check and opens the community. */
    @Test
    fun aPickedTagNarrowsTheArtistsCommunities() {
        val component = AppStart.signIn(server)
        val mina = server.store.usersByToken.values.single { it.nickName == "mina" }
        server.store.communities.values.first { it.artist.id == 1L }.members[mina.id] = Instant.now()
        server.store.communities.values.first { it.artist.id == 3L }.name = "Jiho fans"
        val dancers = Community(server.store.newId(), server.store.artist(3), "Dance crew", "", false, 0).apply { tags = listOf("dance") }
        server.store.communities[dancers.id] = dancers
        val urls = object : UrlProvider { override suspend fun load() = server.baseUrl }
        val api = CommunityApi2(RuntimeEnvironment.getApplication(), Dispatchers.IO, urls, AppStart.ktorClient(mina.token))
        val viewModel = TorreVelViewModel(component.themeProvider.get() as CommunityRepositoryImpl, AppComponent.createFavoriteArtistRepository(component))
        val opened = mutableListOf<String>()
        val activity = AppStart.show {
            MainTopBar(
                mainTopBarUiState = MainTopBarUiState("", PasstivalIconUiState(), false, false, false, false),
                viewModel = viewModel, communityViewModel = CommunityViewModel(api), onLogoClick = {}, navigateToPasstival = {},
                navigateToCommunitySearch = {}, navigateToMelmeTia = {}, navigateToNotification = {},
                navigateToCommunityMain = { opened += it }, navigateToCommunityInvitation = {},
                navigateToCreateCommunitySearchArtist = {}, handleError = { throw it },
            )
        }
        AppStart.shows(activity, "Haneul")
        AppStart.shows(activity, "Jiho fans")
        AppStart.shows(activity, "Dance crew")
        // The artist's tags load on their own: the chip may come a frame after the communities.
        AppStart.shows(activity, "#dance")
        AppStart.tapText(activity.window.decorView, "#dance")
        assertTrue(AppStart.awaitScreen(activity) { AppStart.composeNode(activity.window.decorView, "Jiho fans") == null })
        AppStart.tapText(activity.window.decorView, "Dance crew")
        assertTrue(AppStart.awaitScreen(activity) { opened.isNotEmpty() })
        assertEquals(listOf(dancers.id.toString()), opened)
        // Its collectors of the stores end with the test.
        viewModel.viewModelScope.cancel()
    }

    /** The server's community switch turned off: the tab is blocked and its off dialog shows once. */
    @Test
    fun theSwitchTurnedOffShowsTheOffDialog() {
        val component = AppStart.signIn(server)
        server.store.contentSwitches.first { it.category == "community" }.apply = false
        val viewModel = TorreVelViewModel(component.themeProvider.get() as CommunityRepositoryImpl, AppComponent.createFavoriteArtistRepository(component))
        assertTrue(AppStart.await { viewModel.uiState.value.isBlocked && viewModel.uiState.value.showCommunityOffDialog })
        viewModel.communityOffDialogShown()
        assertEquals(false, viewModel.uiState.value.showCommunityOffDialog)
        viewModel.viewModelScope.cancel()
    }
}

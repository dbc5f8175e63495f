package app.mypage

import androidx.lifecycle.viewModelScope
import app.ui2.AppComponent
import kotlinx.coroutines.cancel
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import theme.AppTheme

/**
 * The other version's my page (MyPageRoute over its MainViewModel, on the server; the tab's own test is
 * MainContentPanelTest): its entries hand on once the user is loaded; each load that fails hands its error on once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MyPageRouteTest {
    private val server = AppStart.startServer()
    private var viewModel: MainViewModel? = null

    @After
    fun stop() {
        viewModel?.viewModelScope?.cancel()
        AppStart.stop(server)
    }

    @Test
    fun theEntriesHandOnOnceTheUserIsLoaded() {
        val component = AppStart.signIn(server)
        val vm = MainViewModel(AppComponent.createFavoriteArtistRepository(component)).also { viewModel = it }
        val calls = mutableListOf<String>()
        val activity = AppStart.show {
            AppTheme.Theme {
                MyPageRoute(
                    handleError = { throw it }, viewModel = vm,
                    onEditClick = { calls += "edit" }, onAdClick = { calls += "ad" },
                    onSharePromoClick = { calls += "invite" }, onLogoutClick = { calls += "logout" },
                )
            }
        }
        AppStart.shows(activity, "mina")
        val root = activity.window.decorView
        listOf("mina", "Watch ads", "Sign out").forEach { AppStart.tapText(root, it) }
        AppStart.tapText(root, AppStart.screenTexts(activity).first { it.startsWith("Invite a friend and get") })
        assertEquals(listOf("edit", "ad", "logout", "invite"), calls)
    }

    @Test
    fun aFailedLoadHandsEachErrorOnOnce() {
        // The server gone: the profile, currencies and invitation each fail.
        val component = AppStart.signIn(server)
        server.stop()
        val vm = MainViewModel(AppComponent.createFavoriteArtistRepository(component)).also { viewModel = it }
        val handled = mutableListOf<Throwable>()
        AppStart.show { AppTheme.Theme { MyPageRoute(handleError = { handled += it }, viewModel = vm) } }
        assertTrue(AppStart.awaitScreen { handled.size == 3 && vm.uiStateFlow.value.errors.isEmpty() && !vm.uiStateFlow.value.isRefreshing })
        assertEquals(3, handled.toSet().size)
    }
}

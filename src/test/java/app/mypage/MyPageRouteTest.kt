/*
 * Shows the my page route in an activity over a MainViewModel built from the signed-in app
 * component and the test server, and drives it by tapping visible texts. The view model is kept in
 * a field so the teardown can cancel its scope before the server stops, which ends any loads still
 * running. The h2000dp qualifier gives the page a tall screen. The three tests cover the entry
 * callbacks, the hand-off of errors when the server is gone, and the level-up dialog.
 */
package app.mypage

import androidx.lifecycle.viewModelScope
import app.api.UserApi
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
import org.robolectric.shadows.ShadowDialog
import theme.AppTheme

/**
 * The other version's my page (MyPageRoute over its MainViewModel, on the server; the tab's own test is
 * MainContentPanelTest): its entries hand on once the user is loaded; each load that fails hands its error on once;
 * the menu's level-up raises the level.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MyPageRouteTest {
    private val server = AppStart.startServer()
    /**
     * Null until a test builds one, in which case the teardown cancels nothing.
     */
    private var viewModel: MainViewModel? = null

    @After
    fun stop() {
        // Cancels coroutines launched in the view model's scope, so no load outlives the test.
        viewModel?.viewModelScope?.cancel()
        AppStart.stop(server)
    }

    /** The page's view model as the app's component makes its sources (the Ktor users API on the app's client). */
    private fun viewModel(component: AppComponent) = AppComponent.createUserApi(component).let { users ->
        MainViewModel(AppComponent.createFavoriteArtistRepository(component), UserApi(users.client, users.requestBuilder)).also { viewModel = it }
    }

    @Test
    fun theEntriesHandOnOnceTheUserIsLoaded() {
        val component = AppStart.signIn(server)
        val vm = viewModel(component)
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
        // The nickname appearing shows that the user has loaded; taps come only after it.
        AppStart.shows(activity, "mina")
        val root = activity.window.decorView
        // The nickname itself is the edit entry; the tap order fixes the order of calls checked
        // below.
        listOf("mina", "Watch ads", "Sign out").forEach { AppStart.tapText(root, it) }
        // The invite entry's text continues past this prefix, so it is looked up among the shown
        // texts by how it starts.
        AppStart.tapText(root, AppStart.screenTexts(activity).first { it.startsWith("Invite a friend and get") })
        // Invite is tapped last, so it comes after logout.
        assertEquals(listOf("edit", "ad", "logout", "invite"), calls)
    }

    @Test
    fun aFailedLoadHandsEachErrorOnOnce() {
        // The server gone: the profile, currencies and invitation each fail.
        val component = AppStart.signIn(server)
        // Stopped after signing in but before the view model exists, so every load it starts
        // fails.
        server.stop()
        val vm = viewModel(component)
        val handled = mutableListOf<Throwable>()
        AppStart.show { AppTheme.Theme { MyPageRoute(handleError = { handled += it }, viewModel = vm) } }
        // Waits until three errors have reached the callback and the state holds no pending errors
        // and no refresh.
        assertTrue(AppStart.awaitScreen { handled.size == 3 && vm.uiStateFlow.value.errors.isEmpty() && !vm.uiStateFlow.value.isRefreshing })
        // Three distinct throwables: each failure is handed on once, not repeated.
        assertEquals(3, handled.toSet().size)
    }

    @Test
    fun levelUpRaisesTheLevelOnTheServerAndTheScreenShowsIt() {
        val component = AppStart.signIn(server)
        val user = server.store.usersByToken.values.first { it.nickName == "mina" }
        // Gives the server's user experience, so the menu offers a level-up.
        user.gainExp("Post", 100)
        val vm = viewModel(component)
        val activity = AppStart.show { AppTheme.Theme { MyPageRoute(handleError = { throw it }, viewModel = vm) } }
        AppStart.shows(activity, "Level 1")
        AppStart.tapText(activity.window.decorView, "Level up")
        // The level-up result comes as a dialog in its own window.
        assertTrue(AppStart.awaitScreen(activity) { ShadowDialog.getLatestDialog()?.window?.decorView?.let { AppStart.composeNode(it, "You reached level 2.") } != null })
        AppStart.tapText(ShadowDialog.getLatestDialog().window!!.decorView, "OK")
        AppStart.shows(activity, "Level 2")
        // The server's user object itself is now at level 2.
        assertEquals(2L, user.level)
        // After the dialog closes, the state returns to no event and no request in flight.
        assertTrue(AppStart.awaitScreen(activity) { vm.uiStateFlow.value.levelUpState == NoEvent && !vm.uiStateFlow.value.isLevelUpRequesting })
    }
}

/*
 * Tests the notification and popular post composables in ScreenComponents under a Compose test
 * rule, against a server started for each test instance. View models are built by hand from the
 * signed-in component's providers, cast to the concrete types their constructors take. The server
 * answers on other threads, so the until helper advances the Robolectric main looper in 200 ms
 * steps while it polls, for up to 20 seconds. Each test seeds the store, waits for its item to
 * show, taps it and checks what the navigation callback receives.
 */
package app.punch.orderdetail

import android.os.Looper
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.channels.CommunityRepository
import app.community3.CommunityRepositoryImpl
import app.feed.CommunityPopularPostViewModel
import app.gift.NotificationViewModel
import app.lordedex.GalnenorRepository
import app.lordedex.NoticesRepository
import app.lordedex.RepliesRepository
import app.model.App
import app.ui.theme.AppTheme
import app.ui2.AppComponent
import app.ui2.AppConfig
import app.ui2.AppLinkResolver
import java.time.Duration
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ALARM_NORMAL
import server.Community
import server.Post
import server.notify

/** The other version's notification box and popular posts screens (nothing in this program opens them) over their view models and the server. */
@RunWith(RobolectricTestRunner::class)
class ScreenComponentsTest {
    private val server = AppStart.startServer()
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = AppStart.withComponentActivity(composeRule)

    @After
    fun stop() = AppStart.stop(server)

    /** Runs the main looper and its clock until [done] (the server answers on other threads). */
    private fun until(done: () -> Boolean) = composeRule.waitUntil(20_000) {
        // Each poll first advances the main looper's clock by 200 ms, so delayed main-thread work
        // runs before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        done()
    }

    /**
     * True when any node has exactly this text; unlike onNodeWithText it does not fail when no
     * node or several nodes match.
     */
    private fun shown(text: String) = composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theNotificationBoxListsTheServersNewsAndATapOpensItsLink() {
        val c = AppStart.signIn(server)
        val link = "https://service.example/app/alarms"
        // A notification carrying the link is stored for the signed-in user before the screen
        // loads.
        server.store.notify(server.store.usersByToken.values.single { it.nickName == "mina" }, ALARM_NORMAL, "Jin commented on Hello", link)
        val resolver = AppLinkResolver(AppComponent.createGalnenorRepository(c), c.notificationProvider.get() as CommunityRepository,
            c.syncProvider.get() as RepliesRepository, c.volumeProvider.get() as GalnenorRepository, c.examProvider.get() as NoticesRepository,
            AppConfig(c.localDataSourceProvider.get() as DataStore<Preferences>))
        // The resolver turns a tapped notification's link into the App value passed to
        // handleAppLink.
        val vm = NotificationViewModel(AppComponent.createAlarmRepository(c), resolver)
        val opened = ArrayList<App>()
        composeRule.setContent {
            AppTheme.Theme {
                ScreenComponents.NotificationScreen(viewModel = vm, onNavigationClick = {}, navigateToNotificationSetting = {},
                    handleAppLink = { opened += it }, navigateToGift = {}, navigateToSyveBex = {}, handleError = {})
            }
        }
        until { shown("Jin commented on Hello") }
        composeRule.onNodeWithText("Jin commented on Hello").performClick()
        // Also waits for the view model's events to be used up, so the tap has been fully handled.
        until { opened.isNotEmpty() && vm.uiFlow.value.events.isEmpty() }
        // The handler gets exactly one App wrapping the seeded link.
        assertEquals(listOf(App(link)), opened)
    }

    @Test
    fun thePopularPostsListTheServersPostsAndATapOpensOne() {
        val repository = AppStart.signIn(server).themeProvider.get() as CommunityRepositoryImpl
        val store = server.store
        val mina = store.usersByToken.values.first { it.nickName == "mina" }
        // The community is stored under its id and the post is added, so the popular list has
        // exactly this post to show.
        val community = Community(store.newId(), store.artist(3), "Night owls", "", false, 0).also { store.communities[it.id] = it }
        val post = Post(store.newId(), community, mina, "Concert tonight", "", 0, false, emptyList()).also { store.posts += it }
        val opened = ArrayList<Pair<String, String>>()
        composeRule.setContent {
            AppTheme.Theme {
                ScreenComponents.PopularPostScreen(viewModel = CommunityPopularPostViewModel(repository), onNavigationClick = {},
                    navigateToPostDetail = { c, p -> opened += c to p }, handleError = {})
            }
        }
        until { shown("Concert tonight") }
        composeRule.onNodeWithText("Concert tonight").performClick()
        until { opened.isNotEmpty() }
        // Navigation receives the community id and post id as strings.
        assertEquals(listOf(community.id.toString() to post.id.toString()), opened)
    }
}

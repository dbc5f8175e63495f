/*
 * Checks that tapping a post writer's nickname on a community's home opens a sheet showing that
 * user and their community activity. The test builds a community with the signed-in user as owner
 * and a second user as member, adds one post by the second user, and starts the home module plus
 * the community home's view models. The post and member data reach the screen through the server.
 * The sheet is a dialog, so it is read through Robolectric's latest dialog, not the activity.
 */
package app.navigation.main

import app.api2.CommunityApi2
import app.community.PostDetailViewModel
import app.community.join.CommunityJoinViewModel
import app.community.navigation.CommunityMainNavRoute
import app.community3.CommunityRepositoryImpl
import app.community8.CommunityPostViewModel
import di.homeModule
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import server.Community
import server.Post
import url.UrlProvider

/**
 * The other version's main graph: a writer's tap on a community's home opens that user's sheet (UserInfoNavRoute's
 * dialog over its Koin view model) with their activity in the community, as the server has it. The sheet's block and
 * report are ShowBlockAndReportScreenTest's.
 */
@RunWith(RobolectricTestRunner::class)
class UserInfoRouteTest {
    private val server = AppStart.startServer()

    @After
    fun stop() {
        stopKoin()
        AppStart.stop(server)
    }

    @Test
    fun aWritersTapOpensTheirSheet() {
        val component = AppStart.signIn(server)
        val mina = server.store.usersByToken.values.single { it.nickName == "mina" }
        val jun = AppStart.newUser(server, "token-jun", "jun", "jun")
        // The signed-in user is passed as the community's last argument, and both users are added
        // as members with the current time.
        val community = Community(server.store.newId(), server.store.artist(3), "Night owls", "", false, mina.id).also {
            it.members[mina.id] = Instant.now()
            it.members[jun.id] = Instant.now()
            server.store.communities[it.id] = it
        }
        // The only post in the community, written by the new user, so its writer's nickname is the
        // one tapped.
        server.store.posts += Post(server.store.newId(), community, jun, "Jun's post", "", 0, false, emptyList())
        // The cast throws if the component provides another implementation; the view models need
        // the concrete class.
        val impl = component.themeProvider.get() as CommunityRepositoryImpl
        val urls = object : UrlProvider { override suspend fun load() = server.baseUrl }
        // Calls go to this server with the signed-in user's token.
        val api = CommunityApi2(RuntimeEnvironment.getApplication(), Dispatchers.IO, urls, AppStart.ktorClient(mina.token))
        startKoin {
            modules(homeModule(RuntimeEnvironment.getApplication(), component), module {
                // The community home's own view models, as CommunityManagementRouteTest gives them.
                viewModel { PostDetailViewModel(get(), impl) }
                viewModel { CommunityJoinViewModel(impl) }
                viewModel { CommunityPostViewModel(app.community.mapping.CommunityRepository(api, impl)) }
            })
        }
        val activity = showMainNavHost(CommunityMainNavRoute(community.id.toString()))
        AppStart.shows(activity, "Jun's post")
        // The tap targets the writer's nickname, shown once the post is listed.
        AppStart.tapText(activity.window.decorView, "jun")
        // A lambda so each poll reads the latest dialog, which is null until the sheet opens.
        val sheet = { ShadowDialog.getLatestDialog()?.window?.decorView }
        assertTrue("the sheet never showed jun's activity", AppStart.awaitScreen(activity) {
            // Both the nickname and the activity heading must be found inside the dialog's own
            // view.
            sheet()?.let { AppStart.composeNode(it, "jun") != null && AppStart.composeNode(it, "Community activity") != null } == true
        })
    }
}

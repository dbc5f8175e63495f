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
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.Community
import url.UrlProvider

/**
 * The other version's main graph: a community's manager taps "Manage" on its home and the community management opens
 * on the route's community, its members tab listing the server's members.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityManagementRouteTest {
    private val server = AppStart.startServer()

    @After
    fun stop() {
        stopKoin()
        AppStart.stop(server)
    }

    @Test
    fun theHomesManageButtonOpensTheManagement() {
        val component = AppStart.signIn(server)
        val mina = server.store.usersByToken.values.single { it.nickName == "mina" }
        val community = Community(server.store.newId(), server.store.artist(3), "Night owls", "", false, mina.id).also {
            it.members[mina.id] = Instant.now()
            it.members[AppStart.newUser(server, "token-ara", "ara", "ara").id] = Instant.now()
            server.store.communities[it.id] = it
        }
        val impl = component.themeProvider.get() as CommunityRepositoryImpl
        val urls = object : UrlProvider { override suspend fun load() = server.baseUrl }
        val api = CommunityApi2(RuntimeEnvironment.getApplication(), Dispatchers.IO, urls, AppStart.ktorClient(mina.token))
        startKoin {
            modules(homeModule(RuntimeEnvironment.getApplication(), component), module {
                // The community home's own view models, as RootGraphContent's test gives them.
                viewModel { PostDetailViewModel(get(), impl) }
                viewModel { CommunityJoinViewModel(impl) }
                viewModel { CommunityPostViewModel(app.community.mapping.CommunityRepository(api, impl)) }
            })
        }
        val activity = showMainNavHost(CommunityMainNavRoute(community.id.toString()))
        AppStart.shows(activity, "Manage")
        AppStart.tapText(activity.window.decorView, "Manage")
        AppStart.shows(activity, "Members")
        AppStart.shows(activity, "ara")
    }
}

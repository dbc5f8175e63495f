package common

import addresssearch.AddressSearchViewModel
import app.registration.RecipientSearchLoadViewModel
import di.homeModule
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import renmenix.flow.PunchNetworkDataSourceImpl
import url.UrlProvider

/** The other version's recipient address search (the delivery forms' search address route; nothing in this program opens it), against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class InfoScreenTest {
    private val server = AppStart.startServer()
    private val client = AppStart.ktorClient("")

    @After
    fun stop() {
        stopKoin()
        client.close()
        AppStart.stop(server)
    }

    /** The load view model (the Koin module's) loads the server's address page; the address the page's bridge hands back closes the search. */
    @Test
    fun aChosenAddressGoesBack() {
        val component = AppStart.signIn(server)
        startKoin { modules(homeModule(RuntimeEnvironment.getApplication(), component)) }
        val load = GlobalContext.get().get<RecipientSearchLoadViewModel>()
        val search = AddressSearchViewModel(PunchNetworkDataSourceImpl(object : UrlProvider { override suspend fun load() = server.baseUrl }, AppStart.ktorClient("")))
        var back = false
        val errors = mutableListOf<Throwable>()
        val activity = AppStart.show { InfoScreen(loadViewModel = load, infoViewModel = search, onBack = { back = true }, handleError = { errors += it }) }
        assertTrue(AppStart.awaitScreen(activity) { load.loadState.value.run { !isLoading && query == server.baseUrl + "/address" } })
        AppStart.shows(activity, "Search address")
        search.onResult("""{"zonecode":"04524","roadAddress":"Sejong-daero 110","jibunAddress":"Taepyeongno 1-ga 31"}""")
        assertTrue(AppStart.awaitScreen(activity) { back })
        assertEquals(emptyList<Throwable>(), errors)
    }
}

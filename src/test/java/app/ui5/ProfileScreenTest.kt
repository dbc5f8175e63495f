package app.ui5

import app.api.UserApi
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profile.ProfileViewModel
import url.UrlProvider

/** The other version's experience history (nothing in this program opens it), composed directly over its view model and the server's exp logs. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    private val server = AppStart.startServer()
    private val user = AppStart.newUser(server, "exp-token", "Leveller", "E1")
    private val clients = mutableListOf<io.ktor.client.HttpClient>()

    @After
    fun stop() {
        clients.forEach { it.close() }
        AppStart.stop(server)
    }

    private fun viewModel(token: String) =
        ProfileViewModel(UserApi(object : UrlProvider { override suspend fun load() = server.baseUrl }, AppStart.ktorClient(token).also { clients += it }))

    /** The user's logs, newest first, each with what earned it, the experience earned and the total after it. */
    @Test
    fun theListShowsTheUsersExperienceLogs() {
        user.gainExp("Post", 10)
        user.gainExp("Comment", 5)
        val errors = mutableListOf<Throwable>()
        val activity = AppStart.show { ProfileScreen(viewModel = viewModel(user.token), onNavigationClick = {}, handleError = { errors += it }) }
        AppStart.shows(activity, "Comment")
        AppStart.shows(activity, "Total 15 EXP")
        AppStart.shows(activity, "+10 EXP")
        assertTrue(errors.isEmpty())
    }

    /** A load the server refuses (no such user) goes to handleError. */
    @Test
    fun aRefusedLoadGoesToHandleError() {
        val errors = mutableListOf<Throwable>()
        val activity = AppStart.show { ProfileScreen(viewModel = viewModel("unknown-token"), onNavigationClick = {}, handleError = { errors += it }) }
        assertTrue(AppStart.awaitScreen(activity) { errors.isNotEmpty() })
        assertEquals(1, errors.size)
    }
}

package app.newsdetail

import androidx.activity.ComponentActivity
import androidx.compose.ui.Modifier
import androidx.lifecycle.SavedStateHandle
import app.api.FavoriteApi
import app.device.HttpClientConfigurator
import app.error2.NotFound
import app.remote.CouponRemoteSource
import app.ui.screens.showViewModelScreen
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.serialization.json.Json
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import url.UrlProvider

/**
 * The other version's news article (nothing in this program opens it: its news detail is the Hilt
 * fragment) through its screen over the view model built from its route: an article the server holds
 * shows its title and HTML body; a missing one hands on the app's not-found error.
 */
@RunWith(RobolectricTestRunner::class)
class NewsDetailViewModelTest {
    private val server = AppStart.startServer()
    private val client = HttpClient(OkHttp) { HttpClientConfigurator(Json { ignoreUnknownKeys = true }, 0).invoke(this) }
    private val repository = CouponRemoteSource(FavoriteApi(object : UrlProvider { override suspend fun load() = server.baseUrl }, client))

    @After
    fun stop() {
        client.close()
        AppStart.stop(server)
    }

    /** The screen over a view model of the route's [id]; the errors it hands on go to [errors]. */
    private fun show(id: String, errors: MutableList<Throwable>): ComponentActivity {
        val viewModel = NewsDetailViewModel(SavedStateHandle(mapOf("newsId" to id)), repository)
        return AppStart.show { showViewModelScreen(Modifier, viewModel, {}, { errors += it }) }
    }

    @Test
    fun anArticleShowsItsTitleAndHtmlAndAMissingOneTheNotFoundError() {
        val article = server.store.news.first()
        val errors = mutableListOf<Throwable>()
        val activity = show(article.id.toString(), errors)
        AppStart.shows(activity, article.title)
        assertTrue(AppStart.awaitScreen(activity) {
            AppStart.webView(activity.window.decorView)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data } == article.content
        })

        show("987654", errors)
        assertTrue(errors.toString(), AppStart.await { errors == listOf(NotFound.INSTANCE) })
    }
}

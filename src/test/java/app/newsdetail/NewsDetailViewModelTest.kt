package app.newsdetail

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.api.FavoriteApi
import app.device.HttpClientConfigurator
import app.error2.NotFound
import app.remote.CouponRemoteSource
import app.webview.WebHtmlData
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.serialization.json.Json
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import url.UrlProvider
import java.time.Duration

/**
 * The other version's news article (nothing in this program opens it: its news detail is the Hilt
 * fragment) through its view model as the screen builds it from its route: an article the server holds
 * shows its title and HTML body; a missing one is the app's not-found error.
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

    private fun open(id: String): NewsDetailViewModel {
        val viewModel = NewsDetailViewModel(SavedStateHandle(mapOf("newsId" to id)), repository)
        assertTrue(viewModel.uiState.value.toString(), AppStart.await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            viewModel.uiState.value.title.isNotEmpty() || viewModel.uiState.value.errors.isNotEmpty()
        })
        return viewModel
    }

    @Test
    fun anArticleShowsItsHtmlAndAMissingOneTheNotFoundError() {
        val article = server.store.news.first()
        val state = open(article.id.toString()).uiState.value
        assertEquals(article.title, state.title)
        assertEquals(WebHtmlData(article.content), state.webContent)

        assertEquals(listOf(NotFound.INSTANCE), open("987654").uiState.value.errors)
    }
}

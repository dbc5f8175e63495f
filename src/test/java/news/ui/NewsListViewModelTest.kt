/*
 * Tests the news list view model against a locally started server. The first test seeds seventy
 * category 1 articles, feeds the view model's paging flow into an AsyncPagingDataDiffer and keeps
 * reading the last row until every article has loaded, newest first. The second composes the
 * screen, taps the newest category 0 article, empties the store and drags the screen down until
 * the empty message shows. Each test gets its own server and HTTP client, and both are closed
 * after it.
 */
package news.ui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.api.FavoriteApi
import app.device.HttpClientConfigurator
import app.model3.NewsType
import app.network.model.NetworkNewsItem
import app.remote.NewsCallback
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Article
import url.UrlProvider
import java.time.Duration
import java.time.Instant

/**
 * The other version's news list (nothing in this program opens it: its news tab is the Hilt fragment)
 * through its view model as the screen pages it: the route's list type picks the server's articles of
 * that type, newest first, over pages.
 */
@RunWith(RobolectricTestRunner::class)
class NewsListViewModelTest {
    private val server = AppStart.startServer()
    /**
     * HttpClientConfigurator is given a Json that ignores unknown keys and the value 0, and it
     * configures the OkHttp client in place.
     */
    private val client = HttpClient(OkHttp) { HttpClientConfigurator(Json { ignoreUnknownKeys = true }, 0).invoke(this) }

    @After
    fun stop() {
        // The client is closed before the server it talks to is stopped.
        client.close()
        AppStart.stop(server)
    }

    @Test
    fun aListPagesTheServersArticlesOfItsType() {
        val start = Instant.parse("2026-12-01T09:00:00Z")
        // Each article is one second newer than the one before, so newest first reads "Special 69"
        // down to "Special 0". They are added to whatever the store already holds.
        repeat(70) { server.store.news += Article(server.store.newId(), 1, "Special $it", "", start.plusSeconds(it.toLong()), 1) }
        val callback = NewsCallback(FavoriteApi(object : UrlProvider { override suspend fun load() = server.baseUrl }, client))
        // The nav argument is the string "PodoIn", and the assertion shows the view model turns it
        // into NewsType.PodoIn.
        val viewModel = NewsListViewModel(SavedStateHandle(mapOf("newsTypeNavArg" to "PodoIn")), callback)
        assertEquals(NewsType.PodoIn, viewModel.uiStateFlow.value.newsType)

        // Rows are compared by plain equality. The update callback does nothing because the test
        // reads only the differ's snapshot.
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = Unit
            override fun onRemoved(position: Int, count: Int) = Unit
            override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
            override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
        })
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch { viewModel.pagingFlow.collectLatest { differ.submitData(it as androidx.paging.PagingData<Any>) } }
        // The expected titles are every category 1 article in the store, newest first, so any the
        // server seeded itself count too.
        val specials = server.store.news.filter { it.category == 1 }.sortedByDescending { it.time }.map { it.title }
        val loaded = { differ.snapshot().items.map { (it as NetworkNewsItem).title } }
        assertTrue(AppStart.await {
            // Idling the main looper for 200 ms on each poll lets the differ apply pages that have
            // arrived before the count is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (differ.itemCount > 0) differ.getItem(differ.itemCount - 1) // reading the last row asks for the next page
            // The wait ends once the loaded size matches; the order is checked separately below.
            loaded().size == specials.size
        })
        assertEquals(specials, loaded())
    }

    /** The screen (its content's variant 0) shows the server's articles, a tap hands the article's id on; pulled once emptied, the empty view. */
    @Test
    fun theScreenShowsTheArticlesOrTheEmptyView() {
        val callback = NewsCallback(FavoriteApi(object : UrlProvider { override suspend fun load() = server.baseUrl }, client))
        val viewModel = NewsListViewModel(SavedStateHandle(mapOf("newsTypeNavArg" to "Normal")), callback)
        val tapped = mutableListOf<String>()
        val activity = AppStart.show { NewsListScreen({}, { tapped += it }, {}, viewModel = viewModel) }
        // The store must already hold a category 0 article, since maxBy throws on an empty list.
        val newest = server.store.news.filter { it.category == 0 }.maxBy { it.time }
        AppStart.shows(activity, newest.title)
        AppStart.tapText(activity.window.decorView, newest.title)
        // The tap hands on the article's id as a string.
        assertEquals(listOf(newest.id.toString()), tapped)
        // With the store emptied, the refresh triggered below loads no articles.
        server.store.news.clear()
        // Each event is at x 100 and the given y, with a down time of 0 and the current uptime as
        // the event time.
        val pull = { action: Int, y: Float -> activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 100f, y, 0)) }
        pull(MotionEvent.ACTION_DOWN, 100f)
        (1..10).forEach { pull(MotionEvent.ACTION_MOVE, 100f + it * 40) }
        pull(MotionEvent.ACTION_UP, 500f)
        AppStart.shows(activity, "There is no news yet.")
    }
}

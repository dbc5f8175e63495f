package app.webview

import androidx.lifecycle.SavedStateHandle
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The other version's web page route screen (nothing in this program opens it), over its Koin view model and the route's page. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionServiceTest {
    @After
    fun stop() = stopKoin()

    /** The route's title shows over its page, which loads the route's url. */
    @Test
    fun theWebPageLoadsItsUrl() {
        val url = "http://127.0.0.1/event"
        startKoin { modules(module { viewModel { SubscriptionViewModel(SavedStateHandle(mapOf("webContentNameArg" to "WebUrl", "webContentDataArg" to url, "title" to "Event"))) } }) }
        val activity = AppStart.show { KoinContext { SubscriptionService(onNavigateBack = {}) } }
        AppStart.shows(activity, "Event")
        check(AppStart.awaitScreen(activity) { AppStart.webView(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null })
        assertEquals(url, shadowOf(AppStart.webView(activity.window.decorView)!!).lastLoadedUrl)
    }
}

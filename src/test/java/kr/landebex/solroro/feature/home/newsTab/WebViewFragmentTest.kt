/*
 * Exercises the web view destination reached by ActionGlobalWebViewFragment(title, link, id). With
 * an empty link it loads the server article with that id as data, and with a link it loads the
 * link's URL. A mailto: link tapped in the page starts an external activity. The rotation test
 * checks that a late answer reaches only the re-created web view. webView() returns the shown
 * destination when it is a WebViewFragment.
 */
package kr.landebex.solroro.feature.home.newsTab

import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import androidx.navigation.fragment.NavHostFragment
import app.news.NewsWebViewClient
import app.ui2.ActionGlobalWebViewFragment
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web view screen (action_global_webViewFragment): an article by its id from the server, or a link. */
@RunWith(RobolectricTestRunner::class)
class WebViewFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    private fun webView(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment as? WebViewFragment

    @Test
    fun anArticleWithoutALinkShowsTheServersContentAndCloses() {
        AppStart.signIn(server)
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity) { activity.navController.currentDestination?.id == R.id.homeFragment }
        val notice = server.store.notices.last()
        // An empty link together with the notice's id selects the article path.
        activity.navController.navigate(ActionGlobalWebViewFragment(notice.title, "", notice.id))
        AppStart.settle(activity) { webView(it)?.let { f -> shadowOf(f.binding.wv).lastLoadDataWithBaseURL } != null }

        val screen = webView(activity)!!
        assertEquals(notice.content, shadowOf(screen.binding.wv).lastLoadDataWithBaseURL.data)
        // The title argument is shown in the app bar.
        assertEquals(notice.title, screen.binding.appBarContent.titleText.text.toString())
        // Close leads back to home.
        screen.binding.close.performClick()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.homeFragment }
        assertEquals(R.id.homeFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun anArticleAnsweredAfterARotationLoadsOnlyIntoTheNewWebView() {
        AppStart.signIn(server)
        val controller = AppStart.launch(server)
        AppStart.settle(controller.get()) { it.navController.currentDestination?.id == R.id.homeFragment }
        val notice = server.store.notices.last()
        // The server answers once the screen has been re-created (a rotation) while the article was asked for.
        val old = synchronized(server.store) {
            controller.get().navController.navigate(ActionGlobalWebViewFragment(notice.title, "", notice.id))
            // Idling the main looper runs the navigation, so the first fragment and its web view
            // exist before recreate.
            shadowOf(Looper.getMainLooper()).idle()
            // also hands back the web view from before recreate, so old is the pre-rotation view.
            webView(controller.get())!!.binding.wv.also { controller.recreate() }
        }
        val activity = controller.get()
        AppStart.settle(activity) { webView(it)?.let { f -> shadowOf(f.binding.wv).lastLoadDataWithBaseURL } != null }
        assertEquals(notice.content, shadowOf(webView(activity)!!.binding.wv).lastLoadDataWithBaseURL.data)
        // The old view must have nothing loaded, so the article went only to the re-created
        // screen's view.
        assertNull(shadowOf(old).lastLoadDataWithBaseURL)
    }

    @Test
    fun aLinkIsLoadedAsItIs() {
        AppStart.signIn(server)
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity) { activity.navController.currentDestination?.id == R.id.homeFragment }
        val link = "${server.baseUrl}/page"
        // A non-empty link with id 0 skips the server article and loads the URL directly.
        activity.navController.navigate(ActionGlobalWebViewFragment("Event", link, 0L))
        AppStart.settle(activity) { webView(it)?.let { f -> shadowOf(f.binding.wv).lastLoadedUrl } != null }
        assertEquals(link, shadowOf(webView(activity)!!.binding.wv).lastLoadedUrl)
    }

    @Test
    fun aMailLinkInThePageOpensTheMailApp() {
        AppStart.signIn(server)
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity) { activity.navController.currentDestination?.id == R.id.homeFragment }
        activity.navController.navigate(ActionGlobalWebViewFragment("Event", "${server.baseUrl}/page", 0L))
        AppStart.settle(activity) { webView(it)?.let { f -> shadowOf(f.binding.wv).lastLoadedUrl } != null }
        val view = webView(activity)!!.binding.wv
        val started = shadowOf(activity.application)
        // Drains the activities already started during launch, so the next read sees only the one
        // the mail link starts.
        while (started.nextStartedActivity != null) Unit

        // A tap on a mailto: link (an opaque address, without a query) in the page.
        val link = Uri.parse("mailto:fan@example.com")
        // A hand-built request: main frame, with a gesture, a plain GET and no headers.
        val tap = object : WebResourceRequest {
            override fun getUrl() = link
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Calls the client's shouldOverrideUrlLoading directly. true means the web view does not
        // load the mailto: link itself, and the started activity's data must be that link.
        assertTrue(NewsWebViewClient(webView(activity)!!, view, 0).shouldOverrideUrlLoading(view, tap))
        assertEquals(link, started.nextStartedActivity.data)
    }
}

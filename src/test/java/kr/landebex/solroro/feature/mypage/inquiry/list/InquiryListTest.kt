package kr.landebex.solroro.feature.mypage.inquiry.list

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.inquiry2.InquiryListViewModel
import app.inquiry2.LoadInquiriesCoroutine
import app.inquiry2.LoadInquiriesErrorCoroutine
import app.stream.SettingsRepository
import app.ui2.AppComponent
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.at
import kr.landebex.solroro.openHub
import kr.landebex.solroro.shown
import kr.landebex.solroro.feature.mypage.inquiry.InquiryFragment
import mypage.MenuItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import server.Inquiry

/**
 * The user's inquiries (the hub's inquiries row): one written from its ask button is listed, and its tap shows the
 * inquiry with the operator's answer. The hub is opened by its tab.
 */
@Config(qualifiers = "w400dp-h1600dp")
@RunWith(RobolectricTestRunner::class)
class InquiryListTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun anInquiryWrittenIsListedAndItsAnswerShown() {
        AppStart.signIn(server)
        val activity = AppStart.launch(server).get()
        activity.at(R.id.homeFragment)
        activity.openHub()
        AppStart.settle(activity) { "Inquiries" in AppStart.screenTexts(it) }
        activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(MenuItem.Inquiry.ordinal).performClick()
        AppStart.settle(activity) { "No inquiries yet" in AppStart.screenTexts(it) }
        assertEquals(R.id.inquiryListFragment, activity.navController.currentDestination?.id)

        // The ask button opens the form; a sent inquiry comes back to the list.
        activity.findViewById<android.view.View>(R.id.btnAsk).performClick()
        AppStart.settle(activity) { (it.shown() as? InquiryFragment)?.selectedCategory != null }
        (activity.shown() as InquiryFragment).binding.run {
            etEmail.setText("mina@example.com")
            etTitle.setText("Missing reward")
            etContent.setText("My attendance reward did not arrive today.")
            bottomPostButton.performClick()
        }
        AppStart.settle(activity) { "Missing reward" in AppStart.screenTexts(it) && "Waiting for an answer" in AppStart.screenTexts(it) }
        assertEquals(R.id.inquiryListFragment, activity.navController.currentDestination?.id)

        // The operator answers; the row's tap shows the inquiry and the answer.
        server.store.inquiries.single().answer = "It has been paid now. Sorry for the wait."
        activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        AppStart.settle(activity) { "It has been paid now. Sorry for the wait." in AppStart.screenTexts(it) }
        assertEquals(R.id.inquiryResultFragment, activity.navController.currentDestination?.id)
        assertTrue("My attendance reward did not arrive today." in AppStart.screenTexts(activity))
        assertTrue(server.store.inquiries.single().id.toString() in AppStart.screenTexts(activity))
    }

    /** A pull to refresh loads the list again: an inquiry the server has since is listed. */
    @Test
    fun aPullToRefreshListsTheServersNewInquiry() {
        AppStart.signIn(server)
        val activity = AppStart.launch(server).get()
        activity.at(R.id.homeFragment)
        activity.openHub()
        AppStart.settle(activity) { "Inquiries" in AppStart.screenTexts(it) }
        activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(MenuItem.Inquiry.ordinal).performClick()
        AppStart.settle(activity) { "No inquiries yet" in AppStart.screenTexts(it) }
        server.store.inquiries += Inquiry(server.store.newId(), server.store.usersByToken.values.single(), 1, null, "Missing reward", "My reward did not arrive.", emptyList())
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(activity.findViewById(R.id.swipeRefreshLayout), "mListener").onRefresh()
        AppStart.settle(activity) { "Missing reward" in AppStart.screenTexts(it) }
        assertTrue("Missing reward" in AppStart.screenTexts(activity))
    }

    /** The next page goes on after the last inquiry listed: none of the first page comes again. */
    @Test
    fun theNextPageFollowsTheLastInquiry() = runBlocking {
        val component = AppStart.signIn(server)
        val user = server.store.usersByToken.values.single()
        repeat(16) { server.store.inquiries += Inquiry(server.store.newId(), user, 1, null, "Inquiry $it", "Inquiry number $it.", emptyList()) }
        val model = InquiryListViewModel(AppComponent.createInquiryRepository(component), component.storageProvider.get() as SettingsRepository)
        LoadInquiriesErrorCoroutine(model).run()
        LoadInquiriesCoroutine(model).run()
        assertEquals((15 downTo 0).map { "Inquiry $it" }, model.inquiryList.value!!.map { it.title })
    }

    /** An empty page keeps the cursor: scrolling on past the end adds nothing, not the first page again. */
    @Test
    fun anEmptyPageKeepsTheCursor() = runBlocking {
        val component = AppStart.signIn(server)
        val user = server.store.usersByToken.values.single()
        repeat(2) { server.store.inquiries += Inquiry(server.store.newId(), user, 1, null, "Inquiry $it", "Inquiry number $it.", emptyList()) }
        val model = InquiryListViewModel(AppComponent.createInquiryRepository(component), component.storageProvider.get() as SettingsRepository)
        LoadInquiriesErrorCoroutine(model).run()
        repeat(2) { LoadInquiriesCoroutine(model).run() }
        assertEquals(listOf("Inquiry 1", "Inquiry 0"), model.inquiryList.value!!.map { it.title })
    }
}

/*
 * Drives the inquiry form screen through its fields and buttons against the kit's server. A shared
 * fill helper picks a category, types the reply address, title and content, then taps Send. The
 * first test then reads the stored inquiry. The second uses a project id the store does not have
 * and expects errors with nothing stored. Each test waits for the form to initialise first,
 * because the categories that fill taps are loaded then.
 */
package app.punch

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.InquiryRepository
import server.punchInquiries
import zenvirex.ZenviRexScreen
import zenvirex.ZenviRexViewModel

/** The inquiry form about a project order (ZenviRexViewModel) against stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZenviRexTest {
    private val kit = PunchKit()

    @After
    fun close() = kit.close()

    /**
     * The category menu must be opened and shown before its Payment entry can be tapped, so the
     * steps run in this order.
     */
    private fun fill(view: android.view.View, activity: androidx.activity.ComponentActivity) {
        AppStart.shows(activity, "Select a category")
        AppStart.tapText(view, "Select a category")
        AppStart.shows(activity, "Payment")
        AppStart.tapText(view, "Payment")
        AppStart.typeText(view, "Email to answer to", "minji@example.com")
        AppStart.typeText(view, "Title", "Where is my album?")
        // The label asks for at least 15 characters, and this text is longer.
        AppStart.typeText(view, "Tell us more (at least 15 characters)", "It has not arrived after three weeks.")
        AppStart.shows(activity, "Send")
        AppStart.tapText(view, "Send")
    }

    /** An inquiry with a chosen category, title, content and reply address reaches the server about the order's project. */
    @Test
    fun anInquiryIsSentAboutTheProject() {
        val project = kit.server.store.projects.first { it.artist.name == "Jiho" }
        val route = SavedStateHandle(mapOf("projectId" to project.id.toString(), "projectName" to project.title, "orderNumber" to "77"))
        val form = ZenviRexViewModel(route, InquiryRepository(kit.inquiries), kit.punchRepository)
        var registered = false
        val activity = AppStart.show { ZenviRexScreen(form, onRegistered = { registered = true }) }
        assertTrue(AppStart.await { form.readOnlyUiState.value.isInitialized })
        fill(activity.window.decorView, activity)
        // The message prints the form state if the screen never reports the inquiry as registered.
        assertTrue("${form.readOnlyUiState.value}", AppStart.await { registered })

        val inquiry = kit.server.store.punchInquiries.single()
        // The category is compared with 2L, the value the store records for the Payment category
        // that fill chose.
        assertEquals(listOf(project, kit.user, 2L, "Where is my album?", "minji@example.com"),
            listOf(inquiry.project, inquiry.user, inquiry.category, inquiry.title, inquiry.email))
    }

    /** A refused inquiry (an unknown project) is shown as an error, the form stays, and Send works again. */
    @Test
    fun aRefusedInquiryShowsItsError() {
        val route = SavedStateHandle(mapOf("projectId" to "999999", "projectName" to "Gone", "orderNumber" to "78"))
        val form = ZenviRexViewModel(route, InquiryRepository(kit.inquiries), kit.punchRepository)
        var registered = false
        val activity = AppStart.show { ZenviRexScreen(form, onRegistered = { registered = true }) }
        assertTrue(AppStart.await { form.readOnlyUiState.value.isInitialized })
        fill(activity.window.decorView, activity)
        // Waits for both an error and the end of sending, so Send is usable again.
        assertTrue("${form.readOnlyUiState.value}", AppStart.await { form.readOnlyUiState.value.errors.isNotEmpty() && !form.readOnlyUiState.value.isSending })
        assertEquals(false, registered)
        // A refused inquiry leaves nothing stored.
        assertTrue(kit.server.store.punchInquiries.isEmpty())
    }
}

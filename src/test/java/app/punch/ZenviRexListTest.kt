/*
 * Sends an inquiry through the form view model without a UI, then shows the inquiry list and
 * result screens over the same InquiryRepository. A Compose state holding the opened inquiry id
 * decides whether the list or the result is composed. The test checks that the sent inquiry is
 * listed and that tapping it opens its result with its content and project title. It also checks
 * that the id handed on is the one the server stored.
 */
package app.punch

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import app.punch.inquiryresult.ZenviRexResultScreen
import app.punch.inquiryresult.ZenviRexResultViewModel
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
import zenvirex.ScreenCallback
import zenvirex.ZenviRexListScreen
import zenvirex.ZenviRexListViewModel
import zenvirex.ZenviRexViewModel

/** The project inquiries (PunchInquiriesNavRoute, ZenviRexListViewModel) and an inquiry's result (ZenviRexResultNavRoute) against stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZenviRexListTest {
    private val kit = PunchKit()

    @After
    fun close() = kit.close()

    /** An inquiry sent with the form is listed, and its row opens its result with the project and content. */
    @Test
    fun aSentInquiryIsListedAndOpens() {
        val project = kit.server.store.projects.first { it.artist.name == "Jiho" }
        val repository = InquiryRepository(kit.inquiries)
        // The route arguments are strings, as the form's SavedStateHandle receives them.
        val route = SavedStateHandle(mapOf("projectId" to project.id.toString(), "projectName" to project.title, "orderNumber" to "77"))
        val form = ZenviRexViewModel(route, repository, kit.punchRepository)
        // The setters run only after initialization, because the categories used below are loaded
        // then.
        assertTrue(AppStart.await { form.readOnlyUiState.value.isInitialized })
        form.onEmailChange("minji@example.com", true)
        // The category is picked by label from the loaded list rather than built by hand.
        form.onCategorySelect(form.readOnlyUiState.value.categories.first { it.label == "Payment" })
        form.onTitleChange("Where is my album?")
        form.onContentChange("It has not arrived after three weeks.")
        form.onSend()
        // ScreenCallback as the event marks a completed send; the message prints the state if the
        // wait times out.
        assertTrue("${form.readOnlyUiState.value}", AppStart.await { form.readOnlyUiState.value.event == ScreenCallback })

        val list = ZenviRexListViewModel(repository)
        var opened by mutableStateOf<String?>(null)
        val activity = AppStart.show {
            val id = opened
            if (id == null) ZenviRexListScreen(list, {}, {}, { opened = it }, { throw it })
            else ZenviRexResultScreen(remember { ZenviRexResultViewModel(SavedStateHandle(mapOf("inquiryId" to id)), repository) }, {}, { throw it })
        }
        AppStart.shows(activity, "Where is my album?")
        AppStart.tapText(activity.window.decorView, "Where is my album?")
        AppStart.shows(activity, "It has not arrived after three weeks.")
        AppStart.shows(activity, "Project: ${project.title}")
        // The id handed to the result is the stored inquiry's id as a string.
        assertEquals(kit.server.store.punchInquiries.single().id.toString(), opened)
    }
}

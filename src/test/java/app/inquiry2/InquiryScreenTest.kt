/*
 * Drives the inquiry form composable and its view model against a PunchKit, whose server store
 * records the inquiries that are sent, plus a standalone sold-out popup. The form tests build the
 * view model from a SavedStateHandle carrying projectId, projectName and orderNumber, as a
 * navigation route would, and show the screen with AppStart.show. They then alternate between
 * waiting on the view model's uiState and acting through the semantics tree: text goes in through
 * the SetText action of the field that type() finds, and taps go by visible text. The kit is
 * closed after each test.
 */
package app.inquiry2

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.SavedStateHandle
import app.punch.PunchKit
import kr.landebex.solroro.AppStart
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import repository.InquiryRepository
import server.punchInquiries
import zenvirex.ZenviRexViewModel

/** The other version's crowdfunding inquiry form (InquiryScreen over ZenviRexViewModel) and sold-out popup against stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InquiryScreenTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own kit.
     */
    private val kit = PunchKit()

    @After
    fun close() = kit.close()

    /** Types [text] into the text field titled [label]: the field holding that text, else the first one after it (the form's titles stand above their boxes). */
    private fun type(view: android.view.View, label: String, text: String) {
        val title = AppStart.composeNode(view, label)!!
        // The code climbs to the root so the search covers the whole tree, not just the title's
        // subtree.
        var root = title
        while (root.parent != null) root = root.parent!!
        // This is a pre-order list, with each parent before its children in child order, so the
        // list order follows the tree's layout order.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val nodes = all(root)
        val isField = { n: SemanticsNode -> n.config.getOrNull(SemanticsActions.SetText) != null }
        // If the label belongs to a text field (its ancestor has SetText), that field is used.
        // Otherwise it takes the first field at or after the title in pre-order. For example, a
        // "Title" caption above its box has no editable ancestor, so the box that follows it is
        // chosen. first throws if no field follows the title.
        val field = generateSequence(title) { it.parent }.firstOrNull(isField) ?: nodes.drop(nodes.indexOfFirst { it.id == title.id }).first(isField)
        // SetText replaces the field's whole text at once rather than typing keystrokes.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** A category picked on the sheet, a title and content: Register sends the inquiry about the order's project, then the form hands on. */
    @Test
    fun anInquiryIsRegistered() {
        val project = kit.server.store.projects.first { it.artist.name == "Jiho" }
        // All values are strings, as route arguments arrive, and projectName is the project's own
        // title so the screen can be checked for it.
        val route = SavedStateHandle(mapOf("projectId" to project.id.toString(), "projectName" to project.title, "orderNumber" to "77"))
        val form = ZenviRexViewModel(route, InquiryRepository(kit.inquiries), kit.punchRepository)
        var sent = false
        val errors = mutableListOf<Throwable>()
        val activity = AppStart.show {
            // Errors are collected rather than thrown, so the test can assert at the end that none
            // occurred.
            InquiryScreen(viewModel = form, onNavigationClick = {}, navigateToLightBox = { _, _ -> }, onSendComplete = { sent = true }, handleError = { errors += it })
        }
        val view = activity.window.decorView
        // The test waits for initialization before reading the screen's texts.
        assertTrue(AppStart.await { form.uiState.value.isInitialized })
        AppStart.shows(activity, "Select a category")
        assertTrue(project.title in AppStart.screenTexts(activity))
        AppStart.tapText(view, "Select a category")
        assertTrue(AppStart.await { form.uiState.value.pickerShow })
        // The sheet's row hands its category on (its window is not waited on: its frames never let the looper idle).
        form.onCategorySelect(form.uiState.value.categories.first { it.label == "Payment" })
        assertTrue(AppStart.await { form.uiState.value.inquiryInput.category != null && !form.uiState.value.pickerShow })
        type(view, "Email", "minji@example.com")
        type(view, "Title", "Where is my album?")
        // The text is 37 characters, above the 15 that the label asks for.
        type(view, "Tell us more (at least 15 characters)", "It has not arrived after three weeks.")
        // Register is tapped only once the state reports the form as sendable.
        assertTrue(AppStart.await { form.uiState.value.isSendable })
        AppStart.tapText(view, "Register")
        // On failure, the message dumps the form's whole uiState.
        assertTrue("${form.uiState.value}", AppStart.await { sent })

        // single() also proves that exactly one inquiry reached the server.
        val inquiry = kit.server.store.punchInquiries.single()
        assertEquals(listOf(project, kit.user, 2L, "Where is my album?", "minji@example.com"),
            listOf(inquiry.project, inquiry.user, inquiry.category, inquiry.title, inquiry.email))
        assertTrue(errors.isEmpty())
    }

    /** With a title typed, back asks first; only the dialog's confirm leaves, and nothing is sent. */
    @Test
    fun leavingWithInputAsksFirst() {
        // This form is never sent, so the project values only need to fill the route.
        val route = SavedStateHandle(mapOf("projectId" to "1", "projectName" to "Album", "orderNumber" to "78"))
        val form = ZenviRexViewModel(route, InquiryRepository(kit.inquiries), kit.punchRepository)
        var left = false
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val activity = AppStart.show {
            InquiryScreen(viewModel = form, onNavigationClick = { left = true }, navigateToLightBox = { _, _ -> }, onSendComplete = {}, handleError = {})
        }
        assertTrue(AppStart.await { form.uiState.value.isInitialized })
        AppStart.shows(activity, "Title")
        type(activity.window.decorView, "Title", "Where is my album?")
        // Back should ask first only once the view model reports input.
        assertTrue(AppStart.await { form.hasInput() })
        // Back goes through the dispatcher, as a system back press would.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppStart.awaitScreen(activity) { ShadowDialog.getLatestDialog()?.window?.decorView?.let { AppStart.composeNode(it, "Stop editing?") } != null })
        // While the dialog is up, the screen has not navigated away yet.
        assertEquals(false, left)
        AppStart.tapText(ShadowDialog.getLatestDialog().window!!.decorView, "OK")
        assertTrue(AppStart.await { left })
        // Leaving through the dialog sends nothing to the server.
        assertTrue(kit.server.store.punchInquiries.isEmpty())
    }

    /** The sold-out popup's button closes it. */
    @Test
    fun theSoldOutPopupCloses() {
        var closed = false
        // onDismissRequest is the only callback, and the popup's button should trigger it.
        val activity = AppStart.show { FavoriteArtistsScreen(onDismissRequest = { closed = true }) }
        assertTrue(AppStart.awaitScreen(activity) { ShadowDialog.getLatestDialog()?.window?.decorView?.let { AppStart.composeNode(it, "All rewards are sold out.") } != null })
        AppStart.tapText(ShadowDialog.getLatestDialog().window!!.decorView, "Go to the details")
        assertTrue(AppStart.await { closed })
    }
}

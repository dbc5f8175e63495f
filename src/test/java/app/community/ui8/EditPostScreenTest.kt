/*
 * Seeds a post straight into the server's store, shows the edit screen for it, and drives its text
 * fields through Compose semantics actions instead of typing. fields gathers, in tree order, the
 * nodes that accept SetText from every Compose root in the window. The test waits for the old
 * title, then clears it and checks that Save is disabled. It then fills both fields, taps Save,
 * and waits for the detail callback before reading the stored post.
 */
package app.community.ui8

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.SavedStateHandle
import app.community3.CommunityRepositoryImpl
import editpost.EditPostViewModel
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Post

/**
 * The other version's edit-post screen (EditPostScreen; no route of this program opens it) over its view model and the
 * server: the writer's post loads into the form, Save stays off while the title is empty, and the changed text reaches
 * the server before the screen hands the post to its detail.
 */
@RunWith(RobolectricTestRunner::class)
class EditPostScreenTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /** The screen's text fields in order (title, contents). */
    private fun fields(view: View): List<SemanticsNode> {
        // Walks depth-first, parent before children, over the unmerged tree, so text fields inside
        // merged parents are still found.
        fun find(n: SemanticsNode): List<SemanticsNode> =
            (if (n.config.getOrNull(SemanticsActions.SetText) != null) listOf(n) else emptyList()) + n.children.flatMap { find(it) }
        // Recurses through ViewGroups to every view that is a Compose ViewRootForTest; other leaf
        // views give nothing.
        fun roots(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        return roots(view).flatMap { find(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    @Test
    fun theWriterEditsThePostAndTheServerHasTheNewText() {
        val repository = AppStart.signIn(server).themeProvider.get() as CommunityRepositoryImpl
        val community = server.store.communities.values.first()
        val user = server.store.usersByToken.values.first { it.nickName == "mina" }
        // The post exists only in the store, so it can reach the form only through the server,
        // which the wait for Old title confirms.
        val post = Post(server.store.newId(), community, user, "Old title", "Old contents", 0, false, emptyList()).also { server.store.posts += it }
        val viewModel = EditPostViewModel(SavedStateHandle(mapOf("communityId" to community.id.toString(), "postId" to post.id.toString())), repository)
        val opened = mutableListOf<Pair<String, String>>()
        val activity = AppStart.show {
            // handleError rethrows, so any error the screen reports fails the test.
            EditPostScreen(viewModel = viewModel, onNavigationClick = {}, navigateToLightBox = { _, _ -> },
                navigateToCommunityPostDetail = { c, p -> opened += c to p }, handleError = { throw it })
        }
        val view = activity.window.decorView
        assertTrue(AppStart.awaitScreen(activity) { fields(view).firstOrNull()?.config?.getOrNull(SemanticsProperties.EditableText)?.text == "Old title" })
        // Climbs from the Save text node through its parents to the first one with OnClick, which
        // is the node that carries Disabled; first throws if none has it.
        fun saveButton() = generateSequence(AppStart.composeNode(view, "Save")) { it.parent }.first { SemanticsActions.OnClick in it.config }

        // action!! throws if the node offers no SetText lambda.
        fields(view)[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(""))
        assertTrue(AppStart.awaitScreen(activity) { viewModel.uiState.value.form.title.isEmpty() })
        assertTrue(AppStart.awaitScreen(activity) { SemanticsProperties.Disabled in saveButton().config })

        fields(view)[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("New title"))
        fields(view)[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("New contents"))
        assertTrue(AppStart.awaitScreen(activity) { SemanticsProperties.Disabled !in saveButton().config })
        AppStart.tapText(view, "Save")
        assertTrue(AppStart.awaitScreen(activity) { opened.isNotEmpty() })
        // The store's own Post object is checked, so Save must have updated it on the server side.
        assertEquals("New title", post.title)
        assertEquals("New contents", post.content)
        assertEquals(listOf(community.id.toString() to post.id.toString()), opened)
    }
}

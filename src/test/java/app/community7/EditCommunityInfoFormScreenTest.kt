/*
 * Drives the community info edit form against a local test server. The test seeds a community
 * managed by the signed-in user and starts Koin with the home module, so the form's view model is
 * built from a SavedStateHandle that carries the community id. It waits until the loaded
 * description shows and Save exists, checks that Save starts disabled, then types a new
 * introduction and tags and taps Save once it enables. The edit callback must receive the
 * community id, and the stored community must hold the new text and tags while its name and
 * thumbnail stay as seeded.
 */
package app.community7

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import di.homeModule
import java.time.Instant
import kotlinx.coroutines.cancel
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.Community

/**
 * The other version's community info edit form (EditCommunityInfoFormNavRoute, opened from its community info screen)
 * over its view model as the program's Koin module makes it: the manager's community fills the form, "Save" waits for a
 * change, then the server keeps the new introduction and tags and the community is handed on.
 */
@RunWith(RobolectricTestRunner::class)
class EditCommunityInfoFormScreenTest {
    private val server = AppStart.startServer()
    /**
     * Nullable, so stop() still works when the test fails before the view model is created.
     */
    private var viewModel: UserInfoViewModel? = null

    @After
    fun stop() {
        // Cancels the view model's jobs before Koin is stopped and the server shut down, so no
        // pending load runs against a torn-down setup.
        viewModel?.viewModelScope?.cancel()
        stopKoin()
        AppStart.stop(server)
    }

    @Test
    fun theManagerChangesTheIntroductionAndSaves() {
        val component = AppStart.signIn(server)
        val manager = server.store.usersByToken.values.first { it.nickName == "mina" }
        val community = Community(server.store.newId(), server.store.artist(3), "Night owls", "We talk after the concerts", false, manager.id).also {
            it.tags = listOf("night")
            it.image = "${server.store.baseUrl}/files/1"
            it.thumbnail = "${server.store.baseUrl}/files/2"
            it.members[manager.id] = Instant.now()
            server.store.communities[it.id] = it
        }
        startKoin { modules(homeModule(RuntimeEnvironment.getApplication(), component)) }
        // The id goes in as a string under the key the route reads.
        val route = SavedStateHandle(mapOf("communityId" to community.id.toString()))
        val viewModel = GlobalContext.get().get<UserInfoViewModel> { parametersOf(route) }.also { viewModel = it }
        var edited: String? = null
        val activity = AppStart.show {
            EditCommunityInfoFormScreen(viewModel = viewModel, onNavigationClick = {}, onCommunityEdit = { edited = it }, handleError = { throw it })
        }
        val view = activity.window.decorView
        AppStart.shows(activity, server.store.artist(3).name)
        // Waiting for the loaded description to equal the seeded text means the form is filled
        // from the server before Save's starting state is checked; an earlier check could see an
        // empty form.
        assertTrue(AppStart.awaitScreen(activity) { viewModel.uiState.value.formUiState.description == community.about && AppStart.composeNode(view, "Save") != null })
        // The node holding the text "Save" need not be the clickable one, so the helper climbs
        // parents to the first node with an OnClick action, whose config carries the Disabled
        // flag.
        fun saveButton() = generateSequence(AppStart.composeNode(view, "Save")) { it.parent }.first { SemanticsActions.OnClick in it.config }
        // Nothing differs yet from the loaded community, so Save must be disabled.
        assertTrue(SemanticsProperties.Disabled in saveButton().config)
        AppStart.typeText(view, "Introduction", "We talk before the concerts")
        // "night" is already a tag, so typing "night music " must end as exactly ["night",
        // "music"], without storing the repeated word twice.
        AppStart.typeText(view, "#Tags", "night music ")
        assertTrue(AppStart.awaitScreen(activity) { SemanticsProperties.Disabled !in saveButton().config })
        AppStart.tapText(view, "Save")
        assertTrue(AppStart.awaitScreen(activity) { edited != null })
        assertEquals(community.id.toString(), edited)
        assertEquals("We talk before the concerts", community.about)
        assertEquals(listOf("night", "music"), community.tags)
        // The form never touched the name or the thumbnail, so both must come back from the save
        // unchanged.
        assertEquals("Night owls", community.name)
        assertEquals("${server.store.baseUrl}/files/2", community.thumbnail)
    }
}

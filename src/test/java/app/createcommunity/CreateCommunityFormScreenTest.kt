/*
 * Walks the create-community form end to end against a local test server. Koin is started with the
 * home module, so CreateCommunityViewModel is built from a SavedStateHandle holding the artist's
 * id, image URL and name. The test types the name, introduction and tags, and answers each picture
 * button's image picker request with a temporary JPEG file. It then waits for Create to enable and
 * taps it. The server must have stored one community under that artist with the typed tags and the
 * uploaded thumbnail bytes, and onCreated must have received its id.
 */
package app.createcommunity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.action.CreateCommunityViewModel
import di.homeModule
import java.io.File
import kotlinx.coroutines.cancel
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.core.imagepicker.ImagePickerActivity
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
import org.robolectric.Shadows.shadowOf

/**
 * The other version's create-community form (CreateCommunityFormNavRoute) over its view model as the program's Koin module
 * makes it: the route's artist, the fields, a picture from the image picker for each, and "Create" once the server finds
 * the name free; the server keeps the new community and its id is handed on.
 */
@RunWith(RobolectricTestRunner::class)
class CreateCommunityFormScreenTest {
    private val server = AppStart.startServer()
    private var viewModel: CreateCommunityViewModel? = null

    @After
    fun stop() {
        // Cancels the view model's jobs before Koin and the server are shut down.
        viewModel?.viewModelScope?.cancel()
        stopKoin()
        AppStart.stop(server)
    }

    @Test
    fun theFormCreatesTheCommunityOnTheServer() {
        val component = AppStart.signIn(server)
        val artist = server.store.artist(3)
        startKoin { modules(homeModule(RuntimeEnvironment.getApplication(), component)) }
        // The image URL is empty; the screen is checked only for the artist's name.
        val route = SavedStateHandle(mapOf("artistId" to artist.id.toString(), "artistImageUrl" to "", "artistName" to artist.name))
        val viewModel = GlobalContext.get().get<CreateCommunityViewModel> { parametersOf(route) }.also { viewModel = it }
        var created: String? = null
        val activity = AppStart.show {
            CreateCommunityScreens.CreateCommunityFormScreen(viewModel = viewModel, onNavigationClick = {}, onCreated = { created = it },
                handleError = { throw it })
        }
        val view = activity.window.decorView
        AppStart.shows(activity, artist.name)
        // Waiting for "Introduction" makes sure the fields are composed before any text is typed
        // into them.
        AppStart.shows(activity, "Introduction")
        AppStart.typeText(view, "Community name (up to 20 characters)", "Night owls")
        AppStart.typeText(view, "Introduction", "We talk after the concerts")
        AppStart.typeText(view, "#Tags", "night music")
        // Each picture button starts the picker for a result; the shadow activity answers that
        // request with RESULT_OK and a file URI.
        for (label in listOf("Main picture", "Thumbnail")) {
            AppStart.tapText(view, label)
            val request = shadowOf(activity).nextStartedActivityForResult
            // The launched intent must target ImagePickerActivity, or the result below would
            // answer the wrong request.
            assertEquals(ImagePickerActivity::class.java.name, request.intent.component?.className)
            // These three bytes are later compared with what the server stored for the thumbnail.
            val picture = File.createTempFile("picture", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        }
        // Climbs from the "Create" text node to the first ancestor with an OnClick action, whose
        // config holds the Disabled flag.
        fun createButton() = generateSequence(AppStart.composeNode(view, "Create")) { it.parent }.first { SemanticsActions.OnClick in it.config }
        // Waits instead of asserting at once, because enabling follows asynchronous work after the
        // fields change.
        assertTrue(AppStart.awaitScreen(activity) { SemanticsProperties.Disabled !in createButton().config })
        AppStart.tapText(view, "Create")
        assertTrue(AppStart.awaitScreen(activity) { created != null })
        // single fails if the name was stored twice or not at all.
        val community = server.store.communities.values.single { it.name == "Night owls" }
        assertEquals(community.id.toString(), created)
        assertEquals(artist.id, community.artist.id)
        assertEquals(listOf("night", "music"), community.tags)
        // The thumbnail URL ends in the file id; the server's bytes for that id, mapped to Int,
        // must equal [1, 2, 3].
        assertEquals(listOf(1, 2, 3), server.store.files[community.thumbnail.substringAfterLast('/').toLong()]?.map { it.toInt() })
    }
}

/*
 * Shows ProfileEditScreen over a MediaViewModel wired from the application's component to the test
 * server, for a newly signed-in user, and walks through one edit. The steps are: wait for the
 * loaded nickname, tap Female, tap Save, then tap the saved dialog's OK. Each tap waits on uiState
 * first, so it acts on a screen that has taken the previous answer. The store's user record shows
 * what the server kept.
 */
package app.profile

import androidx.test.core.app.ApplicationProvider
import app.data3.UsersRepository
import app.state5.MediaViewModel
import app.ui2.AppComponent
import kotlinx.serialization.json.JsonPrimitive
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.SolroroApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import repositoryimpl.ProfileRepositoryImpl

/** The other version's profile edit (nothing in this program opens it), over the app's profile calls and the stub server. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditScreenTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /** A changed gender enables Save; the server takes it, the saved dialog shows and its OK closes the screen. */
    @Test
    fun aChangedGenderIsSavedAndCloses() {
        // A new user nicknamed Editor, signed in with this token.
        val user = AppStart.signInNewUser(server, "profile-edit-token", "Editor", "PE1")
        val component = ApplicationProvider.getApplicationContext<SolroroApplication>().generatedComponent() as AppComponent
        val viewModel = MediaViewModel(
            ProfileRepositoryImpl(component.apiProvider.get() as UsersRepository),
            AppComponent.createFavoriteArtistRepository(component),
        )
        var closed = false
        val activity = AppStart.show {
            ProfileEditScreen(viewModel = viewModel, onNavigationClick = { closed = true }, navigateToChangeNickname = {},
                navigateToPhoneAuth = {}, navigateToAccountInfo = {}, handleError = {})
        }
        // The nickname showing means the profile has loaded.
        assertTrue(AppStart.awaitScreen(activity) { viewModel.uiState.value.nickname == "Editor" })
        AppStart.tapText(activity.window.decorView, "Female")
        assertTrue(AppStart.awaitScreen(activity) { viewModel.uiState.value.enabledSaveButton })
        AppStart.tapText(activity.window.decorView, "Save")
        assertTrue(AppStart.awaitScreen(activity) { viewModel.uiState.value.showUpdateCompleteDialog })
        // The server's record keeps the gender as a JSON value, and Female arrives as 2.
        assertEquals(JsonPrimitive(2), user.gender)
        assertTrue(AppStart.awaitScreen(activity) { ShadowDialog.getLatestDialog()?.let { AppStart.composeNode(it.window!!.decorView, "Your profile has been saved.") } != null })
        // OK is searched in the dialog's own window, not in the activity's.
        AppStart.tapText(ShadowDialog.getLatestDialog().window!!.decorView, "OK")
        assertTrue(AppStart.awaitScreen(activity) { closed })
        // After the save and close, the view model no longer reports the profile as edited.
        assertTrue(!viewModel.uiState.value.isEdited)
    }
}

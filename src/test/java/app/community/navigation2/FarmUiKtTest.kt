/*
 * Drives four composables under a compose rule chained to a component activity. They are an artist
 * picker fed by the search view model and the test server, a picture viewer built from saved-state
 * arguments, a reward dialog and a phone number field that checks numbers for its country. Only
 * the search test talks to the server. The other three change UI state through mutableStateOf and
 * callbacks and read the result back from the semantics tree. Server replies arrive on other
 * threads and the keyword is debounced, so the search test advances the paused main looper by hand
 * through until.
 */
package app.community.navigation2

import android.os.Looper
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.SavedStateHandle
import androidx.paging.compose.collectAsLazyPagingItems
import app.artist.SelectedArtistState
import app.artist.TeldeVexState
import app.data3.ArtistThemesRepository
import app.data3.CelebsRepository
import app.model.Artist
import app.model.CurrencyType
import app.model.RalveNoAmount
import app.punch.orderdetail.ScreenComponents
import app.search.artist.ArtistSearchLambdas
import app.ui.theme.AppTheme
import app.ui2.AppComponent
import java.time.Duration
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.feature.searchartist.SearchArtistViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The other version's screens of FarmUiKt (nothing in this program opens them but the farm's coupon tab, tested in
 * MelmeTiaTest, and the artist page's medals): the artist search and pick over the search view model and the server,
 * the artists' picture viewer, the ad-watched dialog, the phone number field.
 */
@RunWith(RobolectricTestRunner::class)
class FarmUiKtTest {
    /**
     * Started for every test, though only the artist search uses it.
     */
    private val server = AppStart.startServer()
    /**
     * Must be declared before rules: property initializers run in order, and rules passes this
     * rule on.
     */
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = AppStart.withComponentActivity(composeRule)

    @After
    fun stop() = AppStart.stop(server)

    /** Runs the main looper and its clock until [done] (the server answers on other threads, the keyword waits out its debounce). */
    private fun until(done: () -> Boolean) = composeRule.waitUntil(20_000) {
        // Each poll moves the main looper's clock on by 200 ms, so debounce timers and posted
        // results run; waitUntil gives up after 20 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        done()
    }

    /**
     * Fetches nodes without asserting, so it serves both as a wait condition and as a check that a
     * text is absent.
     */
    private fun shown(text: String) = composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theArtistSearchFindsAnArtistByKeywordAndPicksIt() {
        val c = AppStart.signIn(server)
        // The search view model is assembled by hand from providers of the signed-in component,
        // each cast to the type its constructor takes.
        val viewModel = SearchArtistViewModel(SavedStateHandle(), analytics.AnalyticsClient(c.userPrefsProvider.get() as ArtistThemesRepository,
            c.authProvider.get() as CelebsRepository), notices.NoticeRepository(c.authProvider.get() as CelebsRepository), AppComponent.createFavoriteArtistRepository(c))
        var picked: TeldeVexState? = null
        composeRule.setContent {
            AppTheme.Theme {
                val state by viewModel.uiStateFlow.collectAsState()
                val themes by viewModel.themes.collectAsState()
                // onCompleteClick keeps the chosen state so it can be checked after Done is
                // tapped.
                ScreenComponents.ThemeSelectionScreen(
                    Modifier, AnnotatedString("Artist"), { Text("Pick your artist") }, footer = {}, keyword = state.keyword, isSearchMode = true,
                    themes = themes, selectedTheme = state.selectedTheme, artists = viewModel.searchResults.collectAsLazyPagingItems(),
                    selectState = state.selectState, onNavigationClick = {}, onKeywordChange = viewModel::setSearchText,
                    onArtistThemeSelect = viewModel::selectTheme, onTeldeVex = viewModel::selectArtist, onCompleteClick = { picked = it },
                )
            }
        }
        // Both artists must show before typing, so their later disappearance can only come from
        // the keyword.
        until { shown("Jiho") && shown("Haneul") }
        // The search field is the only node with a set-text action.
        composeRule.onNode(hasSetTextAction()).performTextInput("ji")
        // Haneul leaves the list once the debounced search for "ji" has run, while Jiho stays.
        until { !shown("Haneul") }
        // Nothing is picked yet: no "Done".
        assertEquals(false, shown("Done"))
        // Picking an artist is what makes Done appear.
        composeRule.onNodeWithText("Jiho").performClick()
        until { shown("Done") }
        composeRule.onNodeWithText("Done").performClick()
        // The completed state is a SelectedArtistState whose artist is the one tapped.
        assertEquals("Jiho", ((picked as SelectedArtistState).artist as Artist).name)
    }

    @Test
    fun thePictureViewerOpensOnItsPageAndATapHidesItsBars() {
        fun artist(id: String, name: String) = Artist(id, "t1", "", "", "", name, "", "", 0L, 0L, false, false, 0)
        // The view model reads its artists, the "count" value and the flags from the saved-state
        // map; with "count" at 1 the viewer opens on the second entry.
        val viewModel = ArtistSearchLambdas(SavedStateHandle(mapOf(
            "artists" to arrayListOf(artist("1", "Jiho"), artist("2", "Haneul")), "count" to 1, "enabled" to true, "expanded" to true,
        )))
        var closed = 0
        composeRule.setContent { AppTheme.Theme { ArtistListScreen(state = viewModel, onCloseClick = { closed++ }) } }
        composeRule.waitForIdle()
        // The viewer opens on the given page (the second artist's picture).
        composeRule.onNodeWithContentDescription("Haneul").assertExists()
        composeRule.onNodeWithContentDescription("Close").performClick()
        // Close calls its callback exactly once.
        assertEquals(1, closed)
        // Tapping the picture toggles the bars, so the close button is gone afterwards.
        composeRule.onNodeWithContentDescription("Haneul").performClick()
        composeRule.waitForIdle()
        composeRule.onNodeWithContentDescription("Close").assertDoesNotExist()
    }

    @Test
    fun theAdWatchedDialogShowsTheRewardUntilOk() {
        // The dialog is composed only while open is true, and its dismiss lambda sets it false.
        var open by mutableStateOf(true)
        composeRule.setContent {
            AppTheme.Theme { if (open) AdCompleteDialog(RalveNoAmount(CurrencyType.Solroro, 30), false) { open = false } }
        }
        composeRule.onNodeWithText("Ad watched").assertExists()
        // The 30-unit reward is shown with a plus sign.
        composeRule.onNodeWithText("+30").assertExists()
        composeRule.onNodeWithText("OK").performClick()
        composeRule.waitForIdle()
        // After OK the dialog has left the composition.
        assertEquals(false, shown("Ad watched"))
    }

    @Test
    fun thePhoneNumberFieldChecksTheNumberOfItsCountry() {
        val changes = mutableListOf<Pair<String, Boolean>>()
        // The field reads number back, so each input is appended to the previous value.
        var number by mutableStateOf("")
        composeRule.setContent {
            AppTheme.Theme {
                PhoneNumberField(countryCode = "KR", number = number, keyboardOptions = KeyboardOptions.Default, keyboardActions = KeyboardActions.Default,
                    onNumberChange = { value, valid -> number = value; changes += value to valid })
            }
        }
        // The KR country shows its +82 prefix, which is found only in the unmerged tree.
        composeRule.onNodeWithText("+82", useUnmergedTree = true).assertExists()
        composeRule.onNode(hasSetTextAction()).performTextInput("010")
        // A partial number brings up the hint.
        composeRule.onNodeWithText("Enter the number without dashes.").assertExists()
        // Appended to "010", this gives 01012345678.
        composeRule.onNode(hasSetTextAction()).performTextInput("12345678")
        // Each change reports the whole value and whether it is valid; only the full eleven-digit
        // number passes.
        assertEquals(listOf("010" to false, "01012345678" to true), changes)
        composeRule.onNodeWithText("Enter the number without dashes.").assertDoesNotExist()
    }

    @Test
    fun aValidNumberGivenToThePhoneNumberFieldShowsNoError() {
        composeRule.setContent {
            AppTheme.Theme {
                PhoneNumberField(countryCode = "KR", number = "01012345678", keyboardOptions = KeyboardOptions.Default,
                    keyboardActions = KeyboardActions.Default, onNumberChange = { _, _ -> })
            }
        }
        // A valid number given from the start shows no hint, even with no typing.
        composeRule.onNodeWithText("Enter the number without dashes.").assertDoesNotExist()
    }
}

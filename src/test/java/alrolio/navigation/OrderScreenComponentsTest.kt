/*
 * Drives three Compose screens under Robolectric: an exam loading flow entered through
 * MelvoDexEnterScreen, a notice detail fed by NoticeViewModel, and a rotating category tag. The
 * first two sign in against the AppStart server and build their view models from AppComponent
 * factories; the third uses only local state and the compose main clock. Waits go through until,
 * which moves the main looper forward on each poll so that work posted to it runs.
 */
package alrolio.navigation

import android.os.Looper
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.callelio.QuizCategory
import app.melvodex.MelvoDexReadyState
import app.model2.NoticeDetail
import app.notice.search.NoticeViewModel
import app.notice.search.update
import app.stream.SettingsRepository
import app.ui.theme.AppTheme
import app.ui2.AppComponent
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.feature.lanratro.enter.LanraTroMelvoDexEnterViewModel
import kr.landebex.solroro.feature.lanratro.loading.MelvoDexLoadingViewModel
import kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel
import kr.landebex.solroro.feature.lanratro.quiz.melvodex.MelvoDexEnterScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The other version's exam loading and notice detail screens (nothing in this program opens them) over the view models and the server. */
@RunWith(RobolectricTestRunner::class)
class OrderScreenComponentsTest {
    private val server = AppStart.startServer()
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = AppStart.withComponentActivity(composeRule)

    @After
    fun stop() = AppStart.stop(server)

    /**
     * Each poll advances the Robolectric main looper by 200 ms before checking; the wait gives up
     * after 20 seconds.
     */
    private fun until(done: () -> Boolean) = composeRule.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        done()
    }

    /**
     * Uses fetchSemanticsNodes so that a missing text gives false inside a wait instead of
     * throwing the way assertExists would.
     */
    private fun shown(text: String) = composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theExamLoadingCountsTheEntrysQuestionsThenHandsTheQuizOn() {
        val c = AppStart.signIn(server)
        val weekly = server.store.quizzes.weekly
        val loading = MelvoDexLoadingViewModel(AppComponent.createQuizRepository(c))
        // The weekly id goes into SavedStateHandle as a string under weeklyId, and the entrance
        // view model reads it from there.
        val enter = LanraTroMelvoDexEnterViewModel(SavedStateHandle(mapOf("weeklyId" to weekly.id.toString())), Dispatchers.Default,
            AppComponent.createQuizRepository(c), c.lazyRouterProvider.get() as ads.SolroroAds)
        val quiz = QuizViewModel()
        // Because entered is compose state, setting it from the entrance's callback recomposes the
        // content from the entrance to the exam screen.
        var entered by mutableStateOf(false)
        val handed = ArrayList<QuizViewModel>()
        composeRule.setContent {
            AppTheme.Theme {
                // The entrance fills the loading view model and starts its load, as in the program.
                if (!entered) MelvoDexEnterScreen(enter, loading) { entered = true }
                else showExamScreen(viewModel = loading, quizViewModel = quiz, onBack = {}, onLoadingComplete = { handed += it }, handleError = {})
            }
        }
        // The tap waits for a non-empty info id, which shows that the entrance has finished
        // loading.
        until { enter.state.value.info.id.isNotEmpty() }
        composeRule.onNodeWithText("Take the fan test").performClick()
        until { handed.isNotEmpty() }
        val state = loading.state.value
        // The callback may fire more than once, so distinct checks that only the given quiz view
        // model was handed on.
        assertEquals(listOf(quiz), handed.distinct())
        assertEquals(weekly.questions.size, state.totalCount)
        assertTrue(state.isLoadingAnimationComplete && state.quizMelvoDexState is MelvoDexReadyState)
        // The question count must also be drawn on the screen, not only held in the state.
        assertTrue(shown(weekly.questions.size.toString()))
    }

    @Test
    fun theNoticeDetailShowsTheServersNoticeAndHandsOnALoadError() {
        val c = AppStart.signIn(server)
        val notice = server.store.notices.first { it.title == "Weekly quiz opened" }
        val vm = NoticeViewModel(AppComponent.createNoticesRepository(c), c.storageProvider.get() as SettingsRepository)
        val errors = ArrayList<Throwable>()
        composeRule.setContent {
            AppTheme.Theme { showOrderDetailScreen(viewModel = vm, onNavigationClick = {}, handleError = { errors += it }) }
        }
        // A notice the server lacks: its error is handed on once and cleared.
        vm.viewModelScope.launch { vm.update(notice.id + 1000) }
        // The wait also needs errorFlow back to null, so the error is cleared after the screen
        // hands it on.
        until { errors.isNotEmpty() && vm.errorFlow.value == null }
        vm.viewModelScope.launch { vm.update(notice.id) }
        // The cast expects noticeFlow to hold a NoticeDetail; the wait ends once its id is
        // non-negative.
        until { (vm.noticeFlow.value as NoticeDetail).id >= 0 }
        until { shown("[Update] Weekly quiz opened") }
        // The later valid load adds nothing, so the bad id's error reached handleError only once.
        assertEquals(1, errors.size)
    }

    @Test
    fun theCategoryTagTurnsThroughANewListFromItsFirstName() {
        var categories by mutableStateOf(listOf(QuizCategory("1", "Songs"), QuizCategory("2", "Albums"), QuizCategory("3", "Tours")))
        // With autoAdvance off, the compose clock moves only through advanceTimeBy, which makes
        // the rotation timing deterministic.
        composeRule.mainClock.autoAdvance = false
        composeRule.setContent { AppTheme.Theme { showCategoryTags(categories = categories) } }
        // Two turns reach the third name; the list then shrinks to one name while it shows.
        composeRule.mainClock.advanceTimeBy(3_200)
        composeRule.onNodeWithText("Tours").assertExists()
        // Replacing the state list recomposes the tag with one name, and 2,000 ms later that name
        // shows.
        categories = listOf(QuizCategory("4", "Members"))
        composeRule.mainClock.advanceTimeBy(2_000)
        composeRule.onNodeWithText("Members").assertExists()
    }
}

package app.reward.ui2

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import app.callelio.Lesson
import app.model.AdFormat
import app.nav.serializers.RequestDailyQuizProgress
import app.nav.serializers.RequestDailyQuizProgressRecord
import app.quiz.model.QuizProgressResult
import app.reward.RewardViewModel
import app.ui2.AppComponent
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import theme.AppTheme

/**
 * The other version's lesson rewards screen (nothing in this program opens it) over its view model and the stub server:
 * a passed period's finish shows the server's reward before leaving; a failed one, with no reward, leaves at once.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsScreenTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = AppStart.withComponentActivity(composeRule)

    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /** Takes the first daily lesson, answering every question right or wrong; shows its rewards screen; returns the lesson's reward. */
    private fun finishLesson(correct: Boolean, onExit: () -> Unit): Long = runBlocking {
        val quizzes = AppComponent.createQuizRepository(AppStart.signIn(server))
        val daily = quizzes.fetchDailySummary().getOrThrow()
        val lesson = daily.lessons.first() as Lesson
        val entry = quizzes.loadDailyQuiz(daily.id, lesson.id, AdFormat.Rewarded).getOrThrow()
        val now = Clock.System.now()
        val progress = quizzes.fetchQuizList(daily.id, lesson.id, entry.entryId).getOrThrow().map { q ->
            val choice = q.choices.first { it.isCorrect == correct }.no.toInt()
            RequestDailyQuizProgress(q.no.toInt(), listOf(RequestDailyQuizProgressRecord(QuizProgressResult.Correct, choice, now, now, 900)))
        }
        quizzes.saveAnswers(progress, lesson.id, daily.id, entry.entryId).getOrThrow()
        val route = mapOf("dailyId" to daily.id, "stageId" to lesson.id, "entryId" to entry.entryId)
        val viewModel = RewardViewModel(SavedStateHandle(route), quizzes)
        composeRule.setContent { AppTheme.Theme { RewardsScreen(viewModel = viewModel, onExit = onExit, handleError = { throw it }) } }
        // The header shows the period's stage once the server's report is in.
        composeRule.waitUntil(5_000) { composeRule.onAllNodesWithText("Stage 1").fetchSemanticsNodes().isNotEmpty() }
        lesson.rewardAmount
    }

    @Test
    fun aPassedPeriodShowsTheServersRewardBeforeLeaving() {
        var exits = 0
        val reward = finishLesson(correct = true) { exits++ }
        composeRule.onNodeWithText("Finish").performClick()
        composeRule.onNodeWithText("Reward +$reward").assertExists()
        assertEquals(0, exits)
        composeRule.onNodeWithText("OK").performClick()
        composeRule.waitForIdle()
        assertEquals(1, exits)
    }

    @Test
    fun aFailedPeriodWithNoRewardLeavesAtOnce() {
        var exited = false
        finishLesson(correct = false) { exited = true }
        composeRule.onNodeWithText("Finish").performClick()
        composeRule.waitForIdle()
        assertTrue(exited)
        composeRule.onNodeWithText("OK").assertDoesNotExist()
    }
}

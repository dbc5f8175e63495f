/*
 * The quiz home uses three view models. LanraTroMainViewModel gives the weekly quiz and the ranks.
 * LessonViewModel gives today's lessons, the enter sheet and the quiz hand-off. QuizViewModel
 * takes the quiz before navigation. A tap on an unlocked lesson loads its info, which opens the
 * enter sheet, and the sheet's button starts the ad job. When the lesson state turns into a
 * ReadyState, the screen sets the quiz, navigates and reports the opening. The screen writes
 * straight into both view models' mutableState to clear errors, flags and the sheet.
 */
package app.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.background
import androidx.compose.ui.Alignment
import kotlinx.coroutines.flow.update
import app.lanratro.HideEvent
import app.lanratro.LoadLessonJob
import app.lanratro.ShowEvent
import kotlinx.coroutines.launch
import app.lanratro.ReadyState
import app.lanratro.ResetLessonStateJob
import app.model.AdFormat
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.callelio.Lesson
import app.lanratro.LessonAdCollectJob
import app.callelio.WeeklyQuizRank
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.lanratro.main.LanraTroMainViewModel
import kr.landebex.solroro.feature.lanratro.main.LessonViewModel
import kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel
import app.callelio.QuizItem
import androidx.compose.ui.platform.LocalContext

/**
 * The quiz home: the weekly fan test, this week's top ranks and today's lessons
 * (classes 1 to 5), each from the server.
 */
@Composable
fun LanraTroMainScreen(
    model: LanraTroMainViewModel,
    lessonViewModel: LessonViewModel,
    quizViewModel: QuizViewModel,
    onNavigationClick: () -> Unit,
    modifier: Modifier = Modifier,
    onRankingClick: () -> Unit = {},
    onMelvoDexClick: (String) -> Unit = {},
    navigateToQuizLesson: (dailyId: String, stageId: String, entryId: String) -> Unit = { _, _, _ -> },
    onQuizPostClick: () -> Unit = {},
) {
    // collectAsState keeps collecting for as long as the screen is composed, whatever the
    // lifecycle state.
    val state by model.state.collectAsState()
    val lessonState by lessonViewModel.state.collectAsState()
    // Jobs launched on this scope are cancelled when the screen leaves composition, and with them
    // any lesson load or ad job still running.
    val scope = rememberCoroutineScope()
    // Back on the quiz home (after a lesson), the lessons are read again.
    LaunchedEffect(Unit) { ResetLessonStateJob(lessonViewModel).run() }
    // A lesson whose entry the server opened goes to its quiz, once.
    val ready = lessonState.quizLessonState as? ReadyState
    // The quiz is set on the shared play before the lesson gets the ids (QuizReadyCoroutine).
    val context = LocalContext.current
    LaunchedEffect(ready) {
        if (ready != null) {
            // The title is looked up by class number. Class 3 gets its own title, while class 0 or
            // class 7 falls to class 5's.
            val title = context.getString(quizTitleOf(ready.classNumber))
            quizViewModel.setQuiz(title, ready.quizInfo, ready.quizItems as List<QuizItem>)
            navigateToQuizLesson(ready.dailyId, ready.stageId, ready.quizInfo.entryId)
            // The lesson model is told only after navigateToQuizLesson has been called.
            lessonViewModel.onQuizLessonOpened()
        }
    }
    // A failed load's common error is handed on once and dropped, the main state's first (LessonSyncCoroutine); it shows
    // in the temporary error dialog, whose closing clears both states' flags (MultiActionLambda kind 7).
    var commonError by remember { mutableStateOf<Throwable?>(null) }
    // The effect reruns when either model's error changes, and the main state wins. When both are
    // set, the main error is copied and cleared. The rerun then sees the main error as null and
    // takes the lesson error. A later error overwrites the local one even if the dialog is still
    // open.
    LaunchedEffect(state.commonError, lessonState.solroroCommonError) {
        if (state.commonError != null) {
            commonError = state.commonError
            model.mutableState.update { it.copy(commonError = null) }
        } else if (lessonState.solroroCommonError != null) {
            commonError = lessonState.solroroCommonError
            lessonViewModel.mutableState.update { it.copy(solroroCommonError = null) }
        }
    }
    // The dialog shows while any of three conditions holds. Closing it must therefore clear the
    // local error and both models' showTemporaryErrorDialog, or it would reopen at once.
    val closeError = {
        commonError = null
        model.mutableState.update { it.copy(showTemporaryErrorDialog = false) }
        lessonViewModel.mutableState.update { it.copy(showTemporaryErrorDialog = false) }
    }
    // The tapped lesson: its info opens the enter sheet (LoadLessonJob); the sheet's button plays an ad first,
    // whose reward enters the lesson for that ad (LessonEventCollector).
    var tappedLesson by remember { mutableStateOf<Lesson?>(null) }
    // Taps are ignored while lesson info is loading. This stops tappedLesson from changing under a
    // load that is still running.
    val onLessonClick: (Lesson) -> Unit = { lesson ->
        if (!lessonState.isLessonInfoRequesting) {
            tappedLesson = lesson
            scope.launch { LoadLessonJob(lessonViewModel, lesson).run() }
        }
    }
    // Hiding sets a HideEvent in the lesson state. tappedLesson is kept.
    val hideEnterSheet = { lessonViewModel.mutableState.update { it.copy(lessonEnterBottomSheetState = HideEvent.instance) } }
    // The Box lets the enter sheet be aligned to the bottom, over the scrolling column.
    Box(modifier.fillMaxSize()) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("<", Modifier.clickable(onClick = onNavigationClick))
            Text(stringResource(R.string.lanratro), style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.lanratro_question_submit), Modifier.clickable(onClick = onQuizPostClick))
        }
        val weeklyQuiz = state.weeklyQuiz
        // An empty weekly quiz id hides the whole fan-test block, start button included.
        if (weeklyQuiz.id.isNotEmpty()) {
            Column {
                Text(weeklyQuiz.title, style = MaterialTheme.typography.titleMedium)
                Text(weeklyQuiz.subTitle)
                Button(onClick = { onMelvoDexClick(weeklyQuiz.id) }) { Text(stringResource(R.string.lanratro_exam_start)) }
            }
        }
        // The whole heading row opens the ranking, not only the ranking label.
        Row(Modifier.fillMaxWidth().clickable(onClick = onRankingClick), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(stringResource(R.string.lanratro_weekly_quiz_rank), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(R.string.lanratro_exam_ranking))
        }
        // Entries that are not WeeklyQuizRank are dropped before the empty check and the top-three
        // list.
        val ranks = state.weeklyQuizRanks.ranks.filterIsInstance<WeeklyQuizRank>()
        if (ranks.isEmpty()) {
            Text(stringResource(R.string.lanratro_ranking_empty))
        }
        // At most three ranks are listed. With fewer, only those are shown.
        ranks.take(3).forEach { rank -> Text("${rank.rank}. ${rank.nickname} ${rank.totalScore}") }
        Text(stringResource(R.string.lanratro_today_scedule), style = MaterialTheme.typography.titleMedium)
        // Locked lessons are drawn but do not respond to taps.
        lessonState.lessons.forEach { lesson ->
            Column(Modifier.fillMaxWidth().clickable(enabled = !lesson.isLocked) { onLessonClick(lesson) }) {
                // The period label comes from the class number. Class 2 reads as the second
                // period, and any number outside 1 to 4 reads as the fifth.
                Text(stringResource(periodOf(lesson.classNumber)) + " · " + lesson.categoryText)
                Text(lesson.title, style = MaterialTheme.typography.titleMedium)
                // A review lesson shows the review label in place of its reward amount.
                Text(
                    if (lesson.isReview) stringResource(R.string.lanratro_period_review)
                    else stringResource(R.string.lanratro_reward_info) + " +" + lesson.rewardAmount
                )
            }
        }
    }
    // The lesson's enter sheet (at the screen's foot: a modal sheet's own window never settles under the tests' looper).
    val enter = lessonState.lessonEnterBottomSheetState as? ShowEvent
    // The local copy lets the null check hold for the whole sheet, and the ad job gets the lesson
    // that was tapped.
    val lesson = tappedLesson
    // The sheet needs both a ShowEvent and a tapped lesson. A ShowEvent without a tap draws
    // nothing.
    if (enter != null && lesson != null) {
        Column(
            Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(MaterialTheme.colorScheme.surfaceVariant).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(stringResource(periodOf(enter.info.classNumber)))
            Text(enter.info.title, style = MaterialTheme.typography.titleMedium)
            // The question count is converted to Int for the string's format argument.
            Text(stringResource(R.string.lanratro_exam_questions, enter.info.questionCount.toInt()))
            if (!enter.info.isReview) Text(stringResource(R.string.lanratro_reward_info) + " +" + enter.info.rewardAmount)
            // The sheet is hidden before the ad job starts, so it is gone while the ad plays.
            Button(onClick = {
                hideEnterSheet()
                scope.launch { LessonAdCollectJob(lessonViewModel, lesson).run() }
            }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.lanratro_period_enter)) }
            Text(stringResource(R.string.close), Modifier.clickable { hideEnterSheet() })
        }
    }
    // Without an error message, the internet-failure text is shown.
    if (state.showTemporaryErrorDialog || lessonState.showTemporaryErrorDialog || commonError != null) {
        AlertDialog(
            onDismissRequest = closeError,
            confirmButton = { TextButton(onClick = closeError) { Text(stringResource(R.string.confirm)) } },
            text = { Text(commonError?.message ?: stringResource(R.string.error_internet_failed)) },
        )
    }
    }
}

/** Classes 1 to 4 have their own quiz title; any other number takes class 5's. */
private fun quizTitleOf(classNumber: Long) = when (classNumber) {
    1L -> R.string.a_lanratro_quiz_title_class_1
    2L -> R.string.a_lanratro_quiz_title_class_2
    3L -> R.string.a_lanratro_quiz_title_class_3
    4L -> R.string.a_lanratro_quiz_title_class_4
    else -> R.string.a_lanratro_quiz_title_class_5
}

/**
 * Class numbers map the same way as quizTitleOf: 1 to 4 get their own period string, and every
 * other number gets the fifth period's.
 */
private fun periodOf(classNumber: Long) = when (classNumber) {
    1L -> R.string.lanratro_first_period
    2L -> R.string.lanratro_2nd_period
    3L -> R.string.lanratro_3rd_period
    4L -> R.string.lanratro_4th_period
    else -> R.string.lanratro_5th_period
}

package kr.landebex.solroro.feature.lanratro.quiz.lesson

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.rememberCoroutineScope
import app.dispatch3.QuizModalBottomSheet
import app.quiz.lesson.RetryWithEntry
import app.quiz.lesson.AnswerSelectRef
import app.quiz.lesson.QuizActionRef
import app.quiz.lesson.QuizExitFlow
import androidx.compose.runtime.mutableStateOf
import app.callelio.AnswerType
import app.callelio.Images2Answer
import app.callelio.Images4Answer
import app.callelio.MultipleChoiceAnswer
import app.callelio.OXAnswer
import app.callelio.TextAnswer
import app.callelio.TextQuestion
import androidx.activity.compose.BackHandler
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.remember
import kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.landebex.solroro.R

/**
 * A daily lesson's quiz, played on the shared QuizViewModel: one question at a time with its choices;
 * each result goes to the lesson (QuizLessonResultEffect); once the play is complete the lesson finishes
 * the entry and onNavigate opens the result (QuizExitFlow). A wrong answer or a timeout shows the retry
 * sheet: a new entry for an ad (the play starts again on it), or the end.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuizLessonScreen(
    viewModel: QuizLessonViewModel,
    retryViewModel: QuizLessonRetryViewModel,
    quizViewModel: QuizViewModel,
    onNavigate: (lessonId: String, lessonName: String, currentName: String) -> Unit,
    onRetry: (newEntryId: String) -> Unit,
    onExit: () -> Unit,
) {
    val uiState = viewModel.state.collectAsState()
    val state by uiState
    // The retry sheet's showing (QuizExitFlow's retry).
    val showDialog = remember { mutableStateOf(false) }
    val retry by retryViewModel.state.collectAsState()
    val quiz by quizViewModel.uiState.collectAsState()
    // The play's timer starts on the screen's first showing (QuizSubmitEffect).
    LaunchedEffect(Unit) { quizViewModel.finishQuiz() }
    LaunchedEffect(quiz.quizResult) { quiz.quizResult?.let { viewModel.onQuizResult(it, quizViewModel) } }
    LaunchedEffect(quiz.isQuizComplete) { if (quiz.isQuizComplete) viewModel.finish() }
    // The lesson's state, acted on once: the exit dialog's stop leaves the class, a wrong answer shows the retry sheet, the finish opens the result.
    LaunchedEffect(state.state) { QuizExitFlow(quizViewModel, onExit, viewModel, uiState, showDialog, onNavigate).execute() }
    // The server's new entry for the watched ad: the play starts again on it (RetryFlowCollector).
    LaunchedEffect(retry.quizLessonRetryState) {
        (retry.quizLessonRetryState as? RetryWithEntry)?.let {
            quizViewModel.restartQuiz()
            onRetry(it.newEntryId)
        }
    }
    QuizExitDialog(quizViewModel)
    if (showDialog.value && retry.quizLessonRetryState !is RetryWithEntry) {
        val sheetState = rememberModalBottomSheetState()
        val scope = rememberCoroutineScope()
        // The sheet's content at the screen's foot (in a modal sheet's own window the tests' looper never settles).
        Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom) {
            QuizModalBottomSheet(retryViewModel::retryWithAd, scope, sheetState, retryViewModel::clearRetry, onExit, false)(this)
        }
        return
    }
    if (quiz.quizItems.isEmpty()) return
    val question = quiz.currentQuiz
    val onAnswerSelect = remember(quizViewModel) { AnswerSelectRef(quizViewModel) }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.lanratro_period_questions, quiz.currentQuizIndex + 1))
        Text(question.title, style = MaterialTheme.typography.titleMedium)
        (question.questionType as? TextQuestion)?.text?.takeIf { it.isNotEmpty() && it != question.title }?.let { Text(it) }
        answerTexts(question.answerType).forEachIndexed { index, choice ->
            Button(onClick = { onAnswerSelect(index) }, Modifier.fillMaxWidth(), enabled = quiz.selectedAnswerIndex == null && !state.isFinishRequesting) {
                Text(choice)
            }
        }
    }
}

/** Back asks before the play is stopped: Stop closes the question as cancelled, Continue keeps it (QuizActionRef kinds 1 and 2). */
@Composable
internal fun QuizExitDialog(quizViewModel: QuizViewModel) {
    val quiz by quizViewModel.uiState.collectAsState()
    BackHandler(!quiz.showExitDialog, QuizActionRef(quizViewModel, 1))
    if (quiz.showExitDialog) {
        AlertDialog(
            onDismissRequest = QuizActionRef(quizViewModel, 2),
            confirmButton = { TextButton(onClick = quizViewModel::cancelQuiz) { Text(stringResource(R.string.lanratro_exam_stop)) } },
            dismissButton = { TextButton(onClick = QuizActionRef(quizViewModel, 2)) { Text(stringResource(R.string.lanratro_exam_continue)) } },
            title = { Text(stringResource(R.string.lanratro_exam_stop_title)) },
            text = { Text(stringResource(R.string.lanratro_exam_stop_subtitle)) },
        )
    }
}

/** The choices' words: the texts of a text answer, O and X, or a number for each image. */
internal fun answerTexts(answer: AnswerType): List<String> = when (answer) {
    is MultipleChoiceAnswer -> answer.texts.map { it.toString() }
    is TextAnswer -> answer.texts.map { it.toString() }
    is OXAnswer -> listOf("O", "X")
    is Images2Answer -> answer.imageUrls.indices.map { (it + 1).toString() }
    is Images4Answer -> answer.imageUrls.indices.map { (it + 1).toString() }
    else -> emptyList()
}

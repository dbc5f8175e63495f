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
 * A daily lesson's quiz, one question at a time with its choices; once the server has the finished
 * entry, onFinished opens the result. A wrong answer shows the retry sheet: a new entry for an ad, or the end.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuizLessonScreen(
    viewModel: QuizLessonViewModel,
    retryViewModel: QuizLessonRetryViewModel,
    onFinished: () -> Unit,
    onRetry: (newEntryId: String) -> Unit,
    onExit: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    val retry by retryViewModel.state.collectAsState()
    LaunchedEffect(state.finished) { if (state.finished) onFinished() }
    // The server's new entry for the watched ad: the class starts again on it (RetryFlowCollector).
    LaunchedEffect(retry.quizLessonRetryState) {
        (retry.quizLessonRetryState as? RetryWithEntry)?.let { onRetry(it.newEntryId) }
    }
    if (state.isRetry && retry.quizLessonRetryState !is RetryWithEntry) {
        val sheetState = rememberModalBottomSheetState()
        val scope = rememberCoroutineScope()
        // The sheet's content at the screen's foot (in a modal sheet's own window the tests' looper never settles).
        Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom) {
            QuizModalBottomSheet(retryViewModel::retryWithAd, scope, sheetState, retryViewModel::clearRetry, onExit, false)(this)
        }
        return
    }
    val question = state.questions.getOrNull(state.index) ?: return
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.lanratro_period_questions, state.index + 1))
        Text(question.title, style = MaterialTheme.typography.titleMedium)
        question.choices.forEach { choice ->
            Button(onClick = { viewModel.answer(choice.no.toInt()) }, Modifier.fillMaxWidth(), enabled = !state.isFinishRequesting) {
                Text(choice.content)
            }
        }
    }
}

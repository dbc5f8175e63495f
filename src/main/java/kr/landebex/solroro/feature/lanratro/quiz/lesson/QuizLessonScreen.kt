package kr.landebex.solroro.feature.lanratro.quiz.lesson

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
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
 * entry, onFinished opens the result.
 */
@Composable
fun QuizLessonScreen(viewModel: QuizLessonViewModel, onFinished: () -> Unit) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(state.finished) { if (state.finished) onFinished() }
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

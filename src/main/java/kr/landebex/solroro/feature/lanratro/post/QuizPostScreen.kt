/*
 * Draws the question form from QuizPostViewModel's state and sends every edit back as a view model
 * call, so the screen keeps no state of its own. The subject row bolds the chosen subject. One
 * field is drawn per choice, and the answer row offers one number per non-empty choice. Submitting
 * adds a completion line on success, or the error's message on failure.
 */
package kr.landebex.solroro.feature.lanratro.post

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kr.landebex.solroro.R

/** The question form: subject, question, up to four choices and the correct one; the server's answer shows below. */
@Composable
fun QuizPostScreen(viewModel: QuizPostViewModel, onNavigationClick: () -> Unit) {
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            Text("<", Modifier.clickable(onClick = onNavigationClick))
            Text(stringResource(R.string.lanratro_question_submit_title), style = MaterialTheme.typography.titleLarge)
        }
        Text(stringResource(R.string.lanratro_question_select_study))
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // The bold subject is the one equal to state.subject; none is bold until one is
            // tapped.
            state.subjects.forEach { subject ->
                Text(subject.name, Modifier.clickable { viewModel.selectSubject(subject) },
                    fontWeight = if (subject == state.subject) FontWeight.Bold else FontWeight.Normal)
            }
        }
        OutlinedTextField(state.title, viewModel::setTitle, label = { Text(stringResource(R.string.lanratro_question_placeholder_enterquestion)) })
        // Each field writes by its index, and the labels count from 1, so index 0 is shown as
        // option 1.
        state.choices.forEachIndexed { i, choice ->
            OutlinedTextField(choice, { viewModel.setChoice(i, it) }, label = { Text(stringResource(R.string.lanratro_question_placeholder_enteroption, i + 1)) })
        }
        Text(stringResource(R.string.lanratro_question_select_answer))
        // Answer numbers run from 1 to the count of non-empty choices; choices "A", "", "C", "",
        // for example, offer 1 and 2. With no choices filled, the row is empty.
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            (1..state.choices.count { it.isNotEmpty() }).forEach { no ->
                Text("$no", Modifier.clickable { viewModel.selectCorrectChoice(no) },
                    fontWeight = if (no == state.correctChoice) FontWeight.Bold else FontWeight.Normal)
            }
        }
        Button(onClick = viewModel::submit) { Text(stringResource(R.string.lanratro_question_submit)) }
        // isSubmitted stays true after a success, so this line remains while the screen is open.
        if (state.isSubmitted) Text(stringResource(R.string.lanratro_question_submit_complete))
        // Only the latest error's message shows; a successful submit clears it.
        state.error?.message?.let { Text(it) }
    }
}

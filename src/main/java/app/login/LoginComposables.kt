@file:JvmName("LoginComposablesKt")

package app.login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kr.landebex.solroro.R

/** A question's answer fields (its compiled restart lambda is app.question.ListContent, kind 0), each cut to maxLength. */
@Composable
fun AnswerTextFields(modifier: Modifier, answerTexts: List<*>, maxLength: Int, onTextChange: (Int, String) -> Unit) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // The label is 1-based for display, while onTextChange gets the 0-based list index.
        answerTexts.forEachIndexed { index, answer ->
            OutlinedTextField(
                value = answer.toString(),
                onValueChange = { onTextChange(index, it.take(maxLength)) },
                placeholder = { Text(stringResource(R.string.lanratro_question_placeholder_enteroption, (index + 1).toString())) },
                label = { Text((index + 1).toString()) },
                singleLine = true,
            )
        }
    }
}

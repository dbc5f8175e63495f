/*
 * Renders a quiz question's editing form as a stateless column: each value comes in as a parameter
 * and each edit goes out through a callback, so the caller holds all state. The question and
 * answer types decide which parts appear: an image slot for an image question, and for the answers
 * either image slots, read-only texts or text fields. The number of answers follows answerTexts,
 * and image answers take their uri at the same index.
 */
package questionform

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.callelio.AnswerType
import app.callelio.ImageQuestion
import app.callelio.Images2Answer
import app.callelio.Images4Answer
import app.callelio.OXAnswer
import app.callelio.QuestionType
import kr.landebex.solroro.R
import selectfield.SelectField

/**
 * A quiz question's form as its type asks: the title, the question (at most [questionMaxLength]), its image for an
 * image question, each answer (its text, its image for an image answer, O and X as they stand), the correct answer.
 */
@Composable
fun QuestionForm(
    title: String,
    questionType: QuestionType,
    questionText: String,
    questionMaxLength: Int,
    questionImageUri: String,
    answerType: AnswerType,
    answerTexts: List<String>,
    answerImageUris: List<String>,
    answerNumber: String?,
    onTitleChange: (String) -> Unit,
    onQuestionTextChange: (String) -> Unit,
    onQuestionImageClick: () -> Unit,
    onQuestionImageRemoveClick: () -> Unit,
    onAnswerTextChange: (Int, String) -> Unit,
    onAnswerImageClick: (Int) -> Unit,
    onAnswerImageRemoveClick: (Int) -> Unit,
    onAnswerSelectClick: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        OutlinedTextField(title, onTitleChange, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.post_title_hint)) })
        // Input that would pass the limit is dropped whole, not trimmed: with a limit of 100, a
        // paste that would make 105 characters leaves the text as it was.
        OutlinedTextField(questionText, { if (it.length <= questionMaxLength) onQuestionTextChange(it) }, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.lanratro_question_placeholder_enterquestion)) })
        if (questionType is ImageQuestion) ImageSlot(questionImageUri, onQuestionImageClick, onQuestionImageRemoveClick)
        // The two-image and four-image answer types both use image slots.
        val imageAnswers = answerType is Images2Answer || answerType is Images4Answer
        answerTexts.forEachIndexed { index, text ->
            val label = stringResource(R.string.lanratro_question_placeholder_enteroption, index + 1)
            when {
                // A missing uri counts as empty, so the slot offers to add an image: four answer
                // texts with two uris leave the third and fourth slots empty.
                imageAnswers -> Column { Text(label); ImageSlot(answerImageUris.getOrElse(index) { "" }, { onAnswerImageClick(index) }, { onAnswerImageRemoveClick(index) }) }
                // O/X answers are shown read-only, so onAnswerTextChange is never called for them.
                answerType is OXAnswer -> Text("$label: $text")
                else -> OutlinedTextField(text, { onAnswerTextChange(index, it) }, Modifier.fillMaxWidth(), label = { Text(label) })
            }
        }
        // The correct answer is picked outside this form; the field only reports the click and
        // shows answerNumber.
        SelectField(answerNumber, stringResource(R.string.lanratro_question_select_answer), onAnswerSelectClick)
    }
}

/** An image's place: "Add an image" while empty, else the image's uri and "Remove". */
@Composable
private fun ImageSlot(uri: String, onClick: () -> Unit, onRemoveClick: () -> Unit) {
    // An empty uri means no image has been picked yet.
    if (uri.isEmpty()) {
        TextButton(onClick) { Text(stringResource(R.string.lanratro_question_add_image)) }
    } else {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The uri text takes the remaining width, so the remove button stays at the row's end.
            Text(uri, Modifier.weight(1f))
            TextButton(onRemoveClick) { Text(stringResource(R.string.goods_inquiry_image_remove)) }
        }
    }
}
